// Stand-in for the Mobile Ads AdView (no ad network here).
package ads;

import android.content.Context;

public class AdView extends BannerAdView {
    public AdView(Context context) {
        super(context);
    }
}
