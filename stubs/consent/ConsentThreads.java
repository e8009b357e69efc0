// Stand-in for UMP's thread helpers: the `worker`, and checkMainThread() which insists on the main thread.
package consent;

import android.os.Looper;

public final class ConsentThreads {
    public static final ConsentWorker worker = new ConsentWorker();

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
