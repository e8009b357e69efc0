/*
 * Watches app-op changes on API 23 and above. Once the system alert window op is allowed for this
 * package, it stops watching, records the grant in preferences and relaunches the permission
 * screen's own intent with ScreenNxt set. Below API 23 each callback does nothing, and any
 * RuntimeException during the check or launch is logged and ignored.
 */
package app.lockscreen.background;

import android.app.AppOpsManager;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.dralanor.pattern.screen.lock.wallpapers.PermissionScreen1;

public final class PermissionOpListener implements AppOpsManager.OnOpChangedListener {
    public final PermissionScreen1 activity;

    public PermissionOpListener(PermissionScreen1 permissionScreen1) {
        this.activity = permissionScreen1;
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        PermissionScreen1 permissionScreen1 = this.activity;
        // The check uses checkOp, so nothing runs on older versions.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                // Continue once the overlay permission has been granted.
                if (permissionScreen1.appOpsManager.checkOp("android:system_alert_window", android.os.Process.myUid(), permissionScreen1.getApplicationContext().getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                    // Watching stops first, so later op changes
                    // do not relaunch the screen.
                    permissionScreen1.appOpsManager.stopWatchingMode(this);
                    SharedPreferences.Editor edit = permissionScreen1.preferences.edit();
                    // The _first_Perm1 flag is set to true, and apply() writes it asynchronously.
                    edit.putBoolean("_first_Perm1", true);
                    edit.apply();
                    Intent intent = permissionScreen1.getIntent();
                    intent.putExtra("ScreenNxt", true);
                    // The activity's own intent, now carrying ScreenNxt, is started with its
                    // parent stack built by TaskStackBuilder.
                    TaskStackBuilder.create(permissionScreen1).addNextIntentWithParentStack(intent).startActivities();
                }
            } catch (RuntimeException e) {
                Log.d("FirstPermissionScreen", e.toString());
            }
        }
    }
}
