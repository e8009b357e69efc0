// Stand-in for UMP's per-process component: the providers of its parts (s: the consent information).
package x1;

import android.content.Context;

import app.lockscreen.background.LockScreenCallbacks;

public final class b_2 {
    private static b_2 instance;
    public final b_2 m = this;
    public final b2.f n; // the application context
    public final F_2 o; // the application
    public final F_2 p; // main-thread handler
    public final F_2 q; // form manager (x1.i_2)
    public final F_2 r; // consent store
    public final F_2 s; // consent information (loader.AdLoader)
    public final u1.g_2 t; // worker executor

    private b_2(Context app) {
        n = new b2.f(app);
        o = F_2.b(new e_2(n, 2));
        p = F_2.b(new e_2(n, 3));
        s = F_2.b(new e_2(n, 0));
        r = s;
        q = F_2.b(new LockScreenCallbacks(new LockScreenCallbacks(this, 4), 6));
        t = new u1.g_2(s_2.b, 0, null);
    }

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
