// Stand-in for UMP's form manager: `a` gives the form component, `b` holds the form source (never set here).
package x1;

import java.util.concurrent.atomic.AtomicReference;

import app.lockscreen.background.LockScreenCallbacks;

public final class i_2 {
    public final LockScreenCallbacks a;
    public final AtomicReference b = new AtomicReference();

    // The worker would fetch the form source; no form server exists here.
    public i_2(LockScreenCallbacks component, r_2 worker) {
        a = component;
    }
}
