/*
 * Sets how a window lays out around a display cutout.
 */
package platform;

import android.view.WindowManager;

public final class DisplayUtils {

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
