// Stand-in for UMP's form manager: `a` gives the form component, `b` holds the form source (never set here).
package consent;

import java.util.concurrent.atomic.AtomicReference;

import app.lockscreen.background.LockScreenCallbacks;

public final class ConsentFormManager {
    public final LockScreenCallbacks a;
    public final AtomicReference b = new AtomicReference();

    // The worker would fetch the form source; no form server exists here.
    public ConsentFormManager(LockScreenCallbacks component, ConsentWorker worker) {
        a = component;
    }
}
