// Stand-in for the settings manager's initialisation run on a background executor.
package ads;

import android.content.Context;

public final class InitializeRunnable implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public InitializeRunnable(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
