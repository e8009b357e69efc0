package app.lockscreen.background;

import android.util.Log;

import P0.G0_2;

/**
 * Logs the ads initialization status once the settings manager reports it.
 */
public final class AdsInitializationListener implements G0_2.Listener {

    @Override
    public final void onInitializationComplete(String status) {
        Log.d("Oscillator", "Ads initialization: " + status);
    }
}
