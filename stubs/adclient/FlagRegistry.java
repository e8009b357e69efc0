// Stand-in for the Mobile Ads flag registry: each flag's value, from its default.
package adclient;

import com.google.android.gms.internal.ads.Flag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<Flag, Object> store = new ConcurrentHashMap<>();

    public Object get(Flag flag) {
        return store.get(flag);
    }
}
