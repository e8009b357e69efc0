// Stand-in for the Mobile Ads settings manager: initialises at once (no ad network here) and tells its listeners.
package P0;

import ads.TestDeviceConfig;

import android.content.Context;

import java.util.ArrayList;

import sdk.AdsSdk;

public final class G0_2 {
    public interface Listener {
        void onInitializationComplete(String status);
    }

    private static final G0_2 instance = new G0_2();

    public final Object a = new Object();
    public final ArrayList<Listener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public r_2 f;
    public TestDeviceConfig g;

    public static G0_2 e() {
        return instance;
    }

    public void b(Context context) {
        f.a();
    }

    // Binds the client and takes the app's request config.
    public void c(Context context) {
        f = r_2.d;
        AdsSdk sdk = AdsSdk.getInstance();
        synchronized (sdk.lock) {
            g = sdk.config;
        }
    }

    public String d() {
        return d ? "ready, no mediation adapters" : "not initialised";
    }
}
