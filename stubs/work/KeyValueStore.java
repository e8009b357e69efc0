// Stand-in for a small persistent key-value table (kept in SharedPreferences).
package work;

import android.content.Context;
import android.content.SharedPreferences;

public class KeyValueStore {
    public final SharedPreferences prefs;

    public KeyValueStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, 0);
    }

    public int get(String key) {
        return prefs.getInt(key, 0);
    }

    // Written at once; false when the write failed.
    public boolean put(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }
}
