// Stand-in for the settings manager's initialisation callback: marks it initialised and tells the listeners.
package ads;

import java.util.ArrayList;

public final class InitializationCompleteRunnable implements Runnable {
    public final MobileAdsSettingManager manager;

    public InitializationCompleteRunnable(MobileAdsSettingManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<MobileAdsSettingManager.Listener> listeners;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            listeners = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (MobileAdsSettingManager.Listener listener : listeners) {
            listener.onInitializationComplete(manager.getInitializationStatus());
        }
    }
}
