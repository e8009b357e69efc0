// Stand-in for the ads SDK's service registry: only its crash reporter (logs the report).
package adservices;

import android.util.Log;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final CrashReporter crashReporter = new CrashReporter();

    public static final class CrashReporter {
        public void report(String where, Throwable error) {
            Log.e("AdServices", "Crash in " + where, error);
        }
    }
}
