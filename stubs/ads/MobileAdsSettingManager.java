// Stand-in for the Mobile Ads settings manager: initialises at once (no ad network here) and tells its listeners.
package ads;

import android.content.Context;

import java.util.ArrayList;

import sdk.AdsSdk;

public final class MobileAdsSettingManager {
    public interface Listener {
        void onInitializationComplete(String status);
    }

    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object initLock = new Object();
    public MobileAdsClient client;
    public TestDeviceConfig requestConfig;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        client.initialize();
    }

    // Binds the client and takes the app's request config.
    public void bindClient(Context context) {
        client = MobileAdsClient.instance;
        AdsSdk sdk = AdsSdk.getInstance();
        synchronized (sdk.lock) {
            requestConfig = sdk.config;
        }
    }

    public String getInitializationStatus() {
        return initialized ? "ready, no mediation adapters" : "not initialised";
    }
}
