/*
 * MultiProcessWebViewFeature is a WebView feature whose support check adds the provider's
 * multi-process setting. It returns false when the base check or the startup check fails, and
 * otherwise returns whether multi-process is enabled.
 */
package app.webview;

import startup.StartupFeatures;

public final class MultiProcessWebViewFeature extends WebViewFeature {
    public MultiProcessWebViewFeature(int i, String str, String str2) {
        super(i, str, str2);
    }

    @Override
    public final boolean isSupportedByWebView() {
        if (!super.isSupportedByWebView()) {
            return false;
        }
        if (StartupFeatures.isSupported("MULTI_PROCESS")) {
            // If startup reports the feature but the WebView lacks MULTI_PROCESS, an
            // UnsupportedOperationException is thrown instead of returning false.
            if (WebViewFeatures.MULTI_PROCESS.isSupportedByWebView()) {
                return WebViewProviderHolder.provider.getStatics().isMultiProcessEnabled();
            }
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return false;
    }
}
