/*
 * Wraps platform calls for the lock service: building and quieting its notification channel, and
 * registering receivers with the export flag newer Android versions need.
 */
package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public final class PlatformHelper {

    /**
     * Low importance keeps the service notification from making a sound or popping up.
     */
    public static NotificationChannel createServiceChannel() {
        return new NotificationChannel("Lock_Noti_ChannelID", "Lock screen service", NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        // Channel sound and vibration only take effect if set before the channel is created with
        // the notification manager.
        channel.setSound(null, null);
        channel.enableVibration(false);
    }

    /** The service notification stays quiet and shows no badge. */
    public static void adjustChannel(NotificationChannel channel) {
        channel.enableLights(false);
        channel.setShowBadge(false);
    }

    /** From API 34 a receiver registered in code must say whether it is exported. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 34) {
            // Exported lets broadcasts from other apps and the system reach the receiver.
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
