/*
 * Builds an anchored banner ad and loads it into the lock screen's frame layout. Mode 0 only posts
 * a mode-1 copy of the task to the UI thread. Any other mode does the work there: it creates the
 * AdView, turns the window width into dp, and picks a height bounded by the screen height. It then
 * replaces whatever is in frameLayout with the new view and loads a request. The result is stored
 * in lockScreen.adView, so each run replaces the previous banner.
 */
package app.lockscreen.background;

import ads.AdRequest;
import ads.AdRequestOptions;
import ads.AdSize;
import ads.AdView;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.dralanor.pattern.screen.lock.wallpapers.SimpleLockScreen;

public final class AdBannerTask implements Runnable {
    public final int mode;
    public final SimpleLockScreen screen;

    public AdBannerTask(SimpleLockScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        SimpleLockScreen lockScreen = this.screen;
        switch (this.mode) {
            case 0:
                // Views must be created on the UI thread, so a background caller uses mode 0 to
                // move the real work there.
                lockScreen.runOnUiThread(new AdBannerTask(lockScreen, 1));
                return;
            default:
                lockScreen.adView = new AdView(lockScreen);
                lockScreen.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
                DisplayMetrics displayMetrics = lockScreen.getResources().getDisplayMetrics();
                int widthPixels = displayMetrics.widthPixels;
                float density = displayMetrics.density;
                // On API 30 and above, the current window bounds replace the display-metrics
                // width, so the width follows the window rather than the full display.
                if (Build.VERSION.SDK_INT >= 30) {
                    widthPixels = lockScreen.getWindowManager().getCurrentWindowMetrics().getBounds().width();
                }
                // Pixels become dp by dividing by density; for example, 1080 px at density 3.0
                // gives 360 dp.
                int adWidth = (int) (widthPixels / density);
                Resources resources = (lockScreen.getApplicationContext() != null
                        ? lockScreen.getApplicationContext() : lockScreen).getResources();
                DisplayMetrics screenMetrics;
                int screenHeight;
                // If resources, metrics or configuration are missing, screenHeight becomes -1,
                // which selects AdSize.INVALID below.
                if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                } else {
                    screenHeight = -1;
                }
                AdSize adSize;
                if (screenHeight == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // Height is capped at 15% of the screen height (and 90dp), but never below 50dp
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                    int height;
                    if (adWidth > 655) {
                        height = Math.round(adWidth / 728.0F * 90.0F);
                    } else if (adWidth > 632) {
                        height = 81;
                    } else if (adWidth > 526) {
                        height = Math.round(adWidth / 468.0F * 60.0F);
                    } else if (adWidth > 432) {
                        height = 68;
                    } else {
                        height = Math.round(adWidth / 320.0F * 50.0F);
                    }
                    // Worked case: a width of 360 dp takes the last branch, giving round(360 / 320
                    // * 50) = 56. A screen height of 780 dp gives maxHeight = min(90, 117) = 90,
                    // so the final height is max(min(56, 90), 50) = 56.
                    adSize = new AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
                }
                // The anchored flag is set on INVALID too, because both branches reach this line.
                adSize.anchoredAdaptive = true;
                lockScreen.adView.setAdSize(adSize);
                // Clearing the layout first keeps repeated runs from stacking several banners.
                lockScreen.frameLayout.removeAllViews();
                lockScreen.frameLayout.addView(lockScreen.adView);
                AdRequestOptions adRequestBuilder = new AdRequestOptions();
                lockScreen.adView.loadAd(new AdRequest(adRequestBuilder));
                return;
        }
    }
}
