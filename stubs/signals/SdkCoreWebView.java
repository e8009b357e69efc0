// Stand-in for the ads SDK's SDKCore WebView: it needs the WebView support library, absent here.
package signals;

import app.webview.WebViewProviderHolder;

public final class SdkCoreWebView {
    public SdkCoreWebView() {
        if (WebViewProviderHolder.provider.getWebViewFeatures().length == 0) {
            throw new IllegalStateException("No WebView support library to load SDKCore into");
        }
    }
}
