// Stand-in for UMP's thread helpers: the worker `b`, and a() which insists on the main thread.
package x1;

import android.os.Looper;

public final class s_2 {
    public static final r_2 b = new r_2();

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
