/*
 * Handles clicks on the settings screen, with the action fixed at construction. Action 0 toggles
 * the lock: it opens pattern entry when the lock is off, or turns the lock off and stops
 * LockScreenService when it is on. Action 1 always opens pattern entry, 2 opens the system
 * new-password screen, 3 opens the wallpaper screen, 4 shares a store link for this package, and
 * any other value opens the privacy policy page. Pattern entry goes through the activity's result
 * launcher, so its result returns to LockSettingPreference.
 */
package app.lockscreen.background;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.dralanor.pattern.screen.lock.wallpapers.Constant;
import com.dralanor.pattern.screen.lock.wallpapers.InsertPatternActivity;
import com.dralanor.pattern.screen.lock.wallpapers.LockSettingPreference;
import com.dralanor.pattern.screen.lock.wallpapers.R;
import com.dralanor.pattern.screen.lock.wallpapers.Dralanor_WallpaperActivity;
import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockScreenService;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 each have their own branch; any other value, negative included, opens the
     * privacy policy.
     */
    public final int action;
    public final LockSettingPreference preference;

    public SettingsClickListener(LockSettingPreference lockSettingPreference, int action) {
        this.action = action;
        this.preference = lockSettingPreference;
    }

    @Override
    public final void onClick(View view) {
        LockSettingPreference lockSettingPreference = this.preference;
        switch (this.action) {
            case 0: {
                // PinCodeLockScreen, false by default, sets the direction of the toggle; this
                // branch only ever writes it as false.
                if (!PreferenceManager.getDefaultSharedPreferences(lockSettingPreference).getBoolean("PinCodeLockScreen", false)) {
                    lockSettingPreference.activityResultLauncher.launch(new Intent(lockSettingPreference, InsertPatternActivity.class));
                    return;
                }
                // Turn the lock off and stop its service.
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(lockSettingPreference).edit();
                edit.putBoolean("PinCodeLockScreen", false);
                edit.apply();
                lockSettingPreference.imageView.setImageResource(R.drawable.switch_off);
                // The two flags are written by separate editors and apply calls, both
                // asynchronous, so they are not saved as one step.
                SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(lockSettingPreference).edit();
                edit2.putBoolean("LockScreenUnlock", false);
                edit2.apply();
                // The static lockActive flag is cleared in memory as well as in preferences.
                Constant.lockActive = false;
                lockSettingPreference.stopService(new Intent(lockSettingPreference, LockScreenService.class));
                return;
            }
            case 1:
                lockSettingPreference.activityResultLauncher.launch(new Intent(lockSettingPreference, InsertPatternActivity.class));
                return;
            case 2: {
                // A plain action intent, so the system picks the screen that sets a device
                // password.
                lockSettingPreference.startActivity(new Intent("android.app.action.SET_NEW_PASSWORD"));
                return;
            }
            case 3: {
                lockSettingPreference.startActivity(new Intent(lockSettingPreference, Dralanor_WallpaperActivity.class));
                return;
            }
            case 4: {
                String packageName = lockSettingPreference.self.getPackageName();
                // The text is the share_text string, a line break and a store link built from this
                // app's package name; concatenation turns the Uri back into a string.
                String shareText = lockSettingPreference.getResources().getString(R.string.share_text) + " \nPlay store link : " + Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", lockSettingPreference.getResources().getString(R.string.share_text));
                try {
                    // A chooser titled Share via lists the apps that can send plain text; if none
                    // can, a short toast is shown instead.
                    lockSettingPreference.startActivity(Intent.createChooser(intent, "Share via"));
                    return;
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(lockSettingPreference, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default: {
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // If no app can open the page, the stack trace is printed and nothing is shown
                    // to the user.
                    intent2.setData(Uri.parse("http://policy.example/privacypolicy-screenlock"));
                    lockSettingPreference.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    return;
                }
            }
        }
    }
}
