// Stand-in for androidx.core's WindowInsetsCompat implementation over platform insets.
package androidx.core.view;

import android.view.WindowInsets;

public final class WindowInsetsCompatImpl {
    public final WindowInsets insets;

    public WindowInsetsCompatImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /** Whether the insets are consumed. */
    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
