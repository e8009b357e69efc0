// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package J;

import android.view.View;

public interface s_2 {
    w0_2 f(View view, w0_2 insets);
}
