// Stand-in for androidx.webkit's startup-feature check, answered by the WebView provider's feature list.
package startup;

import app.webview.WebViewProviderHolder;

import java.util.Arrays;

public final class StartupFeatures {
    public static boolean isSupported(String feature) {
        return Arrays.asList(WebViewProviderHolder.provider.getWebViewFeatures()).contains(feature);
    }
}
