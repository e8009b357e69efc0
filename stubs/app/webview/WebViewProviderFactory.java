// Stand-in for androidx.webkit's view of the WebView APK's support-library factory.
package app.webview;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public interface WebViewProviderFactory {
    String[] getWebViewFeatures();

    WebViewProviderFactoryBoundaryInterface.Statics getStatics();
}
