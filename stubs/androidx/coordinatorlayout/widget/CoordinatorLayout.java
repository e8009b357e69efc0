// Stand-in for androidx's CoordinatorLayout: a FrameLayout holding its last insets (lastInsets),
// whether they draw a status bar background (drawStatusBarBackground), and its LayoutParams.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** `behavior` is the child's behavior. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public Object behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
