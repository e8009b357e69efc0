// Stand-in for androidx.webkit's factory used when the WebView APK has no support library (as here).
package app.webview;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class IncompatibleProviderFactory implements WebViewProviderFactory {
    @Override
    public String[] getWebViewFeatures() {
        return new String[0];
    }

    @Override
    public WebViewProviderFactoryBoundaryInterface.Statics getStatics() {
        throw new UnsupportedOperationException("The WebView provider has no support library");
    }
}
