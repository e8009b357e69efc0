// Stand-in for androidx's compat state: the platform level features are checked against.
package compat;

import android.os.Build;

public final class CompatState {
    public static final int level = Build.VERSION.SDK_INT;
}
