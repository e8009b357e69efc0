// Stand-in for the ads SDK's JavaScript session service: its open sessions by ad session id.
package adclient;

import com.google.android.gms.internal.ads.zs;

import java.util.HashMap;

public class JsSessionTracker {
    public final HashMap<String, zs> sessions = new HashMap<>();

    public static void startSession(JsSessionTracker tracker, String id) {
        zs session = new zs();
        tracker.sessions.put(id, session);
        session.b();
    }
}
