// Stand-in for the Mobile Ads AdView (no ad network here).
package J0;

import android.content.Context;

public class h_2 extends ads.BannerAdView {
    public h_2(Context context) {
        super(context);
    }
}
