// Stand-in for the ads SDK's JavaScript session service: its open sessions by ad session id.
package adclient;

import com.google.android.gms.internal.ads.JsAdSession;

import java.util.HashMap;

public class JsSessionTracker {
    public final HashMap<String, JsAdSession> sessions = new HashMap<>();

    public static void startSession(JsSessionTracker tracker, String id) {
        JsAdSession session = new JsAdSession();
        tracker.sessions.put(id, session);
        session.start();
    }
}
