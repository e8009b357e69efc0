// Stand-in for androidx's CoordinatorLayout: a FrameLayout holding its last insets (z_3) and
// whether they draw a status bar background (A).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public J.w0_2 z_3;
    public boolean A;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
