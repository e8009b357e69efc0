/*
 * Creates a large banner ad, puts it in the settings screen's frame layout and starts loading it.
 * A kind of 0 does this work directly. Any other kind posts a new kind-0 runnable through
 * runOnUiThread, so the view work runs on the UI thread.
 */
package app.lockscreen.background;

import ads.AdRequest;
import ads.AdRequestOptions;
import ads.AdSize;
import ads.AdView;

import com.dralanor.pattern.screen.lock.wallpapers.LockSettingPreference;

public final class AdSetupRunnable implements Runnable {
    /**
     * Only 0 builds the banner; every other value just schedules a kind-0 runnable.
     */
    public final int kind;
    public final LockSettingPreference preference;

    public AdSetupRunnable(LockSettingPreference lockSettingPreference, int kind) {
        this.kind = kind;
        this.preference = lockSettingPreference;
    }

    @Override
    public final void run() {
        LockSettingPreference lockSettingPreference = this.preference;
        switch (this.kind) {
            case 0: {
                lockSettingPreference.adView = new AdView(lockSettingPreference);
                lockSettingPreference.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                lockSettingPreference.adView.setAdSize(AdSize.LARGE_BANNER);
                // Old children are removed first, so running this again replaces the banner
                // instead of adding a second one.
                lockSettingPreference.frameLayout.removeAllViews();
                lockSettingPreference.frameLayout.addView(lockSettingPreference.adView);
                // The request is built from default options with nothing added.
                AdRequestOptions builder = new AdRequestOptions();
                lockSettingPreference.adView.loadAd(new AdRequest(builder));
                return;
            }
            default: {
                // Build the banner on the UI thread.
                lockSettingPreference.runOnUiThread(new AdSetupRunnable(lockSettingPreference, 0));
                return;
            }
        }
    }
}
