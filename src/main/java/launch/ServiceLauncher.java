package launch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ServiceLauncher {

    /** Starts the service in the foreground from Android O, with a plain start below it. */
    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
