package app.lockscreen.background;

import android.util.Log;

import ads.MobileAdsSettingManager;

/**
 * Logs the ads initialization status once the settings manager reports it.
 */
public final class AdsInitializationListener implements MobileAdsSettingManager.Listener {

    @Override
    public final void onInitializationComplete(String status) {
        Log.d("Oscillator", "Ads initialization: " + status);
    }
}
