// Stand-in for androidx.core's WindowInsetsCompat; equal when the platform insets are equal.
package J;

import android.view.WindowInsets;

public final class w0_2 {
    public final u0_2 a;

    public w0_2(WindowInsets insets) {
        a = new u0_2(insets);
    }

    /** System window inset at the top. */
    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w0_2 && a.insets.equals(((w0_2) o).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets.hashCode();
    }
}
