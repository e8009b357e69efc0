// Stand-in for androidx.core's WindowInsetsCompat; equal when the platform insets are equal.
package androidx.core.view;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsetsCompatImpl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        impl = new WindowInsetsCompatImpl(insets);
    }

    /** System window inset at the top. */
    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && impl.insets.equals(((WindowInsetsCompat) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
