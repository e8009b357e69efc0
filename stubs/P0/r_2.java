// Stand-in for the in-process Mobile Ads client: flags in c, and the settings calls (no ad network here).
package P0;

import adclient.FlagRegistry;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Oa;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final FlagRegistry c = FlagRegistry.instance;
    public Runnable e;

    // Sets the callback for a finished initialisation.
    public void m1(Runnable done) throws RemoteException {
        this.e = done;
    }

    // No mediation adapters exist here, so there is nothing to hand them.
    public void N0(Oa adapterCreator) throws RemoteException {
    }

    // Nothing to start: initialisation is done at once.
    public void a() {
        e.run();
    }
}
