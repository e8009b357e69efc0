// Stand-in for the settings manager's initialisation callback: marks it initialised and tells the listeners.
package P0;

import java.util.ArrayList;

public final class F0_2 implements Runnable {
    public final G0_2 a;

    public F0_2(G0_2 manager, int kind) {
        this.a = manager;
    }

    @Override
    public void run() {
        ArrayList<G0_2.Listener> listeners;
        synchronized (a.a) {
            a.c = false;
            a.d = true;
            listeners = new ArrayList<>(a.b);
            a.b.clear();
        }
        for (G0_2.Listener listener : listeners) {
            listener.onInitializationComplete(a.d());
        }
    }
}
