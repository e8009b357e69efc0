// Stand-in for UMP's ConsentInformation (one per process): the consent status, kept in prefs "consent_info".
package loader;

import android.content.Context;

import consent.ConsentInformation;
import consent.ConsentThreads;

public final class AdLoader extends work.KeyValueStore implements ConsentInformation {
    // Consent status values: 0 unknown, 1 not required, 2 required, 3 obtained.
    public static final String STATUS = "consent_status";
    public final Object lock = new Object();
    public boolean requested; // an update was asked for in this process
    public final AdInitializer initializer;

    public AdLoader(Context context) {
        super(context, "consent_info");
        initializer = new AdInitializer(this, ConsentThreads.worker);
    }

    // Ads may be requested once an update was asked for and consent is not required or obtained.
    @Override
    public boolean canRequestAds() {
        synchronized (lock) {
            if (!requested) {
                return false;
            }
        }
        int status = get(STATUS);
        return status == 1 || status == 3;
    }

    public boolean isReady() {
        return canRequestAds();
    }
}
