// Stand-in for the in-process Mobile Ads client: its flags, and the settings calls (no ad network here).
package ads;

import adclient.FlagRegistry;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.MediationAdapterCreator;

public final class MobileAdsClient {
    public static final MobileAdsClient instance = new MobileAdsClient();

    public final FlagRegistry flags = FlagRegistry.instance;
    public Runnable initializationCallback;

    // Sets the callback for a finished initialisation.
    public void setInitializationCallback(Runnable done) throws RemoteException {
        this.initializationCallback = done;
    }

    // No mediation adapters exist here, so there is nothing to hand them.
    public void setMediationAdapterCreator(MediationAdapterCreator adapterCreator) throws RemoteException {
    }

    // Nothing to start: initialisation is done at once.
    public void initialize() {
        initializationCallback.run();
    }
}
