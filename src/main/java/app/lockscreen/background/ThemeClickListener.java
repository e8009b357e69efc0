/*
 * Saves the chosen theme number in preferences, shows the wallpaper_applied toast and closes the
 * wallpaper screen. Indexes 0 to 7 store themeIndex + 1, and any other index stores 9. Every
 * branch runs the same steps, differing only in the stored number. The editor belongs to the
 * activity, so every listener on that screen writes through the same editor.
 */
package app.lockscreen.background;

import android.view.View;
import android.widget.Toast;

import com.dralanor.pattern.screen.lock.wallpapers.Dralanor_WallpaperActivity;
import com.dralanor.pattern.screen.lock.wallpapers.R;

public final class ThemeClickListener implements View.OnClickListener {
    public final Dralanor_WallpaperActivity activity;
    /**
     * Example: index 3 writes selecttheme 4, while index 8 and index -1 both reach the default
     * branch and write 9.
     */
    public final int themeIndex;

    public ThemeClickListener(Dralanor_WallpaperActivity wallpaperActivity, int themeIndex) {
        this.themeIndex = themeIndex;
        this.activity = wallpaperActivity;
    }

    @Override
    public final void onClick(View view) {
        Dralanor_WallpaperActivity wallpaperActivity = this.activity;
        switch (this.themeIndex) {
            case 0:
                wallpaperActivity.editor.putInt("selecttheme", 1);
                // commit() writes synchronously, so the value is saved before finish() closes the
                // screen.
                wallpaperActivity.editor.commit();
                // The toast uses the application context, which stays valid after finish() ends
                // the activity.
                Toast.makeText(wallpaperActivity.getApplicationContext(), wallpaperActivity.getApplicationContext().getString(R.string.wallpaper_applied), Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return;
            // Same steps as case 0, storing 2.
            case 1:
                wallpaperActivity.editor.putInt("selecttheme", 2);
                wallpaperActivity.editor.commit();
                Toast.makeText(wallpaperActivity.getApplicationContext(), wallpaperActivity.getApplicationContext().getString(R.string.wallpaper_applied), Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return;
            case 2:
                wallpaperActivity.editor.putInt("selecttheme", 3);
                wallpaperActivity.editor.commit();
                Toast.makeText(wallpaperActivity.getApplicationContext(), wallpaperActivity.getApplicationContext().getString(R.string.wallpaper_applied), Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return;
            // Same steps, storing 4.
            case 3:
                wallpaperActivity.editor.putInt("selecttheme", 4);
                wallpaperActivity.editor.commit();
                Toast.makeText(wallpaperActivity.getApplicationContext(), wallpaperActivity.getApplicationContext().getString(R.string.wallpaper_applied), Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return;
            case 4:
                wallpaperActivity.editor.putInt("selecttheme", 5);
                wallpaperActivity.editor.commit();
                Toast.makeText(wallpaperActivity.getApplicationContext(), wallpaperActivity.getApplicationContext().getString(R.string.wallpaper_applied), Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return;
            // Same steps, storing 6.
            case 5:
                wallpaperActivity.editor.putInt("selecttheme", 6);
                wallpaperActivity.editor.commit();
                Toast.makeText(wallpaperActivity.getApplicationContext(), wallpaperActivity.getApplicationContext().getString(R.string.wallpaper_applied), Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return;
            case 6:
                wallpaperActivity.editor.putInt("selecttheme", 7);
                wallpaperActivity.editor.commit();
                Toast.makeText(wallpaperActivity.getApplicationContext(), wallpaperActivity.getApplicationContext().getString(R.string.wallpaper_applied), Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return;
            // Same steps, storing 8; index 7 is the last with its own branch.
            case 7:
                wallpaperActivity.editor.putInt("selecttheme", 8);
                wallpaperActivity.editor.commit();
                Toast.makeText(wallpaperActivity.getApplicationContext(), wallpaperActivity.getApplicationContext().getString(R.string.wallpaper_applied), Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return;
            // Every index outside 0 to 7 lands here, so several indexes can share the stored value
            // 9.
            default:
                wallpaperActivity.editor.putInt("selecttheme", 9);
                wallpaperActivity.editor.commit();
                Toast.makeText(wallpaperActivity.getApplicationContext(), wallpaperActivity.getApplicationContext().getString(R.string.wallpaper_applied), Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return;
        }
    }
}
