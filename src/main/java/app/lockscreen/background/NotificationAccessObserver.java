/*
 * Reacts to content changes by checking the secure setting that lists enabled notification
 * listeners. If the app's package name appears in that list, it records "second_Perm2" as true in
 * the screen's preferences. It then relaunches the screen's current intent, marked with
 * "ScreenNxt", through a task stack. The URI it watches is set wherever the observer is
 * registered.
 */
package app.lockscreen.background;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.dralanor.pattern.screen.lock.wallpapers.PermissionScreen2;

public final class NotificationAccessObserver extends ContentObserver {
    public final PermissionScreen2 screen;

    public NotificationAccessObserver(PermissionScreen2 screen, Handler handler) {
        super(handler);
        this.screen = screen;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        Log.d("SecondPermissionScreen", selfChange + "");
        PermissionScreen2 screenRef = this.screen;

        final String flat = Settings.Secure.getString(screenRef.getContentResolver(),
                "enabled_notification_listeners");
        final String name = screenRef.getPackageName();

        // check to see if the enabledNotificationListeners String contains our
        // package name
        if (flat != null && flat.contains(name)) {
            // apply writes asynchronously. The flag is already visible in memory before the
            // activities are started.
            SharedPreferences.Editor editor = screenRef.preferences.edit();
            editor.putBoolean("second_Perm2", true);
            editor.apply();

            Intent intent = screenRef.getIntent();
            // The screen's own intent object is modified in place, so the extra stays on it.
            intent.putExtra("ScreenNxt", true);

            TaskStackBuilder.create(screenRef)
                    .addNextIntentWithParentStack(intent)
                    .startActivities();
        }
    }

}
