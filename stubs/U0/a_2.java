// Stand-in for the Mobile Ads interstitial: a load always fails, as there is no ad network here.
package U0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, ads.AdRequest request, b_2 callback) {
        ads.LoadAdError error = new ads.LoadAdError("No ad network here: interstitial " + adUnitId + " not loaded");
        new Handler(Looper.getMainLooper()).post(() -> callback.b(error));
    }
}
