// Stand-in for androidx.webkit's wrappers of boundary objects: a message port, or the provider factory.
package webkitimpl;

import app.webview.WebViewProviderFactory;

import boundary.BoundaryHelper;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public class BoundaryDelegate implements WebViewProviderFactory {
    public WebMessagePortBoundaryInterface boundary;
    public WebViewProviderFactoryBoundaryInterface factory;

    public BoundaryDelegate() {
    }

    public BoundaryDelegate(WebViewProviderFactoryBoundaryInterface factory) {
        this.factory = factory;
    }

    @Override
    public String[] getWebViewFeatures() {
        return factory.getSupportedFeatures();
    }

    @Override
    public WebViewProviderFactoryBoundaryInterface.Statics getStatics() {
        return (WebViewProviderFactoryBoundaryInterface.Statics) BoundaryHelper.castTo(
                WebViewProviderFactoryBoundaryInterface.Statics.class, factory.getStatics());
    }
}
