// Stand-in for androidx.core's ViewCompat: its per-view property map.
package J;

import java.util.WeakHashMap;

public final class S_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
