// Stand-in for UMP's per-process component: the providers of its parts (s: the consent information).
package consent;

import android.content.Context;

import app.lockscreen.background.LockScreenCallbacks;

public final class ConsentComponent {
    private static ConsentComponent instance;
    public final ConsentComponent m = this;
    public final InstanceFactory n; // the application context
    public final DoubleCheck o; // the application
    public final DoubleCheck p; // main-thread handler
    public final DoubleCheck q; // form manager (ConsentFormManager)
    public final DoubleCheck r; // consent store
    public final DoubleCheck s; // consent information (loader.AdLoader)
    public final u1.g_2 t; // worker executor

    private ConsentComponent(Context app) {
        n = new InstanceFactory(app);
        o = DoubleCheck.b(new ContextBasedProvider(n, 2));
        p = DoubleCheck.b(new ContextBasedProvider(n, 3));
        s = DoubleCheck.b(new ContextBasedProvider(n, 0));
        r = s;
        q = DoubleCheck.b(new LockScreenCallbacks(new LockScreenCallbacks(this, 4), 6));
        t = new u1.g_2(ConsentThreads.b, 0, null);
    }

    public static synchronized ConsentComponent b(Context context) {
        if (instance == null) {
            instance = new ConsentComponent(context.getApplicationContext());
        }
        return instance;
    }
}
