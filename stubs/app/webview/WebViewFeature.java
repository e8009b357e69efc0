// Stand-in for androidx.webkit's feature check: asks the WebView provider for its feature list.
package app.webview;

import java.util.Arrays;

public class WebViewFeature {
    public final String feature;

    /** (number, public name, the name the WebView provider reports it by) */
    public WebViewFeature(int id, String name, String feature) {
        this.feature = feature;
    }

    public boolean isSupportedByWebView() {
        return Arrays.asList(WebViewProviderHolder.provider.getWebViewFeatures()).contains(feature);
    }
}
