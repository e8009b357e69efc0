// Stand-in for the ads SDK's peer factory; mode 3 makes the peer of a WebView reply proxy.
package adservices;

import app.webview.ReplyProxyPeer;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class PeerCallable implements Callable<Object> {
    public final Object target;
    public final int mode;

    public PeerCallable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object call() {
        return new ReplyProxyPeer((JsReplyProxyBoundaryInterface) target);
    }
}
