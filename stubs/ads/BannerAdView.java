// Stand-in for the Mobile Ads banner view type the screens hold.
package ads;

import android.content.Context;

public class BannerAdView extends J0.j_2 {
    public BannerAdView(Context context) {
        super(context);
    }
}
