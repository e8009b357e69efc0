// Stand-in for the ads SDK's signal generator: its WebView init attempts and the pings they send.
package signals;

import app.webview.BoundaryAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final AtomicInteger initAttempts = new AtomicInteger(0);
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final List<String> pingTarget = new CopyOnWriteArrayList<>();

    /** Builds the SDKCore WebView and reports the outcome to the adapter's onSuccess or onFailure. */
    public void initializeWebView() {
        BoundaryAdapter callback = new BoundaryAdapter(this);
        SdkCoreWebView webView;
        try {
            webView = new SdkCoreWebView();
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(webView);
    }
}
