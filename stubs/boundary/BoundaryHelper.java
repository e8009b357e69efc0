// Stand-in for androidx's boundary helper (views an InvocationHandler as a boundary interface)
// and the emoji metadata loader callback (records what the load gave).
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class BoundaryHelper {
    public volatile Object loaded;
    public volatile Throwable failure;

    public static Object castTo(Class<?> type, InvocationHandler handler) {
        return handler == null ? null
                : Proxy.newProxyInstance(BoundaryHelper.class.getClassLoader(), new Class[]{type}, handler);
    }

    public void onLoaded(Object metadata) {
        loaded = metadata;
    }

    public void onFailed(Throwable error) {
        failure = error;
    }
}
