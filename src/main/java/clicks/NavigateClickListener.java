/*
 * Turns a click into navigation. The code given at construction decides between opening a system
 * settings screen for a permission and routing to the next setup screen. In the routing case,
 * stored flags in the "PermissionPreference" file choose the target and the current activity is
 * closed.
 */
package clicks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dralanor.pattern.screen.lock.wallpapers.LockSettingPreference;
import com.dralanor.pattern.screen.lock.wallpapers.PermissionScreen1;
import com.dralanor.pattern.screen.lock.wallpapers.PermissionScreen2;

/**
 * Code 4 opens the overlay permission screen, 5 the notification listener settings, and 6 (the
 * splash logo) the first setup step not yet done.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public NavigateClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 4 or 5 takes the routing branch, so an unexpected code behaves like
        // 6.
        switch (code) {
            case 4:
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
                return;
            case 5:
                activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return;
            default:
                // The flags are checked in order, and a missing flag reads as false, so a fresh
                // install goes to the first permission screen.
                SharedPreferences prefs = activity.getSharedPreferences("PermissionPreference", Activity.MODE_PRIVATE);
                Class next;
                if (!prefs.getBoolean("_first_Perm1", false)) {
                    next = PermissionScreen1.class;
                } else if (!prefs.getBoolean("second_Perm2", false)) {
                    next = PermissionScreen2.class;
                } else {
                    next = LockSettingPreference.class;
                }
                // The settings branches leave this screen open so the user returns to it, while
                // this branch finishes it so back does not lead to it again.
                activity.startActivity(new Intent(activity, next));
                activity.finish();
        }
    }
}
