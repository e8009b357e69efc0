// Stand-in for UMP's form manager: `componentProvider` gives the form component, `formSource` holds the form source (never set here).
package consent;

import java.util.concurrent.atomic.AtomicReference;

import app.lockscreen.background.LockScreenCallbacks;

public final class ConsentFormManager {
    public final LockScreenCallbacks componentProvider;
    public final AtomicReference formSource = new AtomicReference();

    // The worker would fetch the form source; no form server exists here.
    public ConsentFormManager(LockScreenCallbacks component, ConsentWorker worker) {
        componentProvider = component;
    }
}
