// Stand-in for the Mobile Ads entry point: one per process, holding the request config.
package sdk;

import ads.TestDeviceConfig;

import java.util.ArrayList;

public final class AdsSdk {
    private static final AdsSdk instance = new AdsSdk();

    public final Object lock = new Object();
    public TestDeviceConfig config = new TestDeviceConfig(new ArrayList<>());

    public static AdsSdk getInstance() {
        return instance;
    }
}
