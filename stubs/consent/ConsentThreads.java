// Stand-in for UMP's thread helpers: the worker `b`, and a() which insists on the main thread.
package consent;

import android.os.Looper;

public final class ConsentThreads {
    public static final ConsentWorker b = new ConsentWorker();

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
