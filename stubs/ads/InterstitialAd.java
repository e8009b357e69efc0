// Stand-in for the Mobile Ads interstitial: a load always fails, as there is no ad network here.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        LoadAdError error = new LoadAdError("No ad network here: interstitial " + adUnitId + " not loaded");
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }
}
