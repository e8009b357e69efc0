// Stand-in for the settings manager's initialisation run on a background executor.
package P0;

import android.content.Context;

public final class E0_2 implements Runnable {
    public final G0_2 a;
    public final Context b;

    public E0_2(G0_2 manager, Context context, int kind) {
        this.a = manager;
        this.b = context;
    }

    @Override
    public void run() {
        a.b(b);
    }
}
