// Stand-in for androidx.core's WindowInsetsCompat implementation over platform insets.
package J;

import android.view.WindowInsets;

public final class u0_2 {
    public final WindowInsets insets;

    public u0_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** Whether the insets are consumed. */
    public boolean m() {
        return insets.isConsumed();
    }
}
