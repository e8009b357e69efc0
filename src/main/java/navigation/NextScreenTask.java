package navigation;

import android.app.Activity;
import android.content.Intent;

import com.dralanor.pattern.screen.lock.wallpapers.LockSettingPreference;
import com.dralanor.pattern.screen.lock.wallpapers.PermissionScreen2;

/**
 * Code 12 moves the first permission step on to the second, 13 the second on to the settings.
 */
public final class NextScreenTask implements Runnable {
    public final Activity activity;
    public final int code;

    public NextScreenTask(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void run() {
        Class next = code == 12 ? PermissionScreen2.class : LockSettingPreference.class;
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }
}
