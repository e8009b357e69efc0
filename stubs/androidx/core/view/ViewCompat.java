// Stand-in for androidx.core's ViewCompat: its per-view property map.
package androidx.core.view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewProperties = new WeakHashMap();
}
