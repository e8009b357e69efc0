// Stand-in for androidx.webkit's feature table (the features this app asks about).
package app.webview;

public final class WebViewFeatures {
    public static final WebViewFeature WEB_MESSAGE_ARRAY_BUFFER =
            new WebViewFeature(0, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final WebViewFeature MULTI_PROCESS = new WebViewFeature(1, "MULTI_PROCESS", "MULTI_PROCESS");
}
