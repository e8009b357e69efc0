// Stand-in for the Mobile Ads base banner view (no ad network here: a load shows nothing).
package J0;

import android.content.Context;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void b(f request) {
        T0.j_2.d("No ad network here: banner " + adUnitId + " (" + adSize + ") stays empty");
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
