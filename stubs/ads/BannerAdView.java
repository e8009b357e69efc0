// Stand-in for the Mobile Ads banner view type the screens hold.
package ads;

import android.content.Context;

public class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
