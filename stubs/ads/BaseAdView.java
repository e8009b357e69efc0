// Stand-in for the Mobile Ads base banner view (no ad network here: a load shows nothing).
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import adlog.ClientLogger;

public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        ClientLogger.debug("No ad network here: banner " + adUnitId + " (" + adSize + ") stays empty");
    }

    // Nothing is loading or refreshing, so pause and resume have nothing to stop or restart.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
