/*
 * Exercises LockSettingPreference, the wallpaper picker and the lock screen's clock under
 * Robolectric. Results are read from shared preferences, from the drawable resource an ImageView
 * was created from, and from the activities, services, toasts and logs Robolectric records. setUp
 * fetches the default preferences that each test writes into.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockScreenService;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The running flag is static, so it is reset for each test.
        LockScreenService.isRunning = false;
    }

    @Test
    public void lockSwitchTurnsAnEnabledLockOff() {
        prefs.edit().putBoolean("PinCodeLockScreen", true).putBoolean("LockScreenUnlock", true).apply();
        Constant.lockActive = true;
        LockSettingPreference settings = Robolectric.buildActivity(LockSettingPreference.class).setup().get();
        // Runs the work the activity posted on the main looper, before the service start and the
        // image are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The image's source resource id is compared as a raw number; the switched-off state shows
        // a different id, which is checked after the click.
        assertEquals(2131165462, shadowOf(settings.imageView.getDrawable()).getCreatedFromResId());
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, settings.frameLayout.getChildCount());

        // Clicking the switch while the lock is enabled turns both stored flags off, swaps the
        // image, clears lockActive and stops the service instead of opening the pattern recorder.
        settings.findViewById(R.id.statusSwitchRelativelayout).performClick();
        assertFalse(prefs.getBoolean("PinCodeLockScreen", true));
        assertFalse(prefs.getBoolean("LockScreenUnlock", true));
        assertEquals(2131165459, shadowOf(settings.imageView.getDrawable()).getCreatedFromResId());
        assertFalse(Constant.lockActive);
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void settingsOpenWhileTheStoredLockFlagIsSet() {
        // Only "LockScreen1" is set, not "PinCodeLockScreen", and the screen still shows the
        // switched-off image.
        prefs.edit().putBoolean("LockScreen1", true).apply();
        LockSettingPreference settings = Robolectric.buildActivity(LockSettingPreference.class).setup().get();
        assertEquals(2131165459, shadowOf(settings.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reviewCompletesOnlyWhereThePlayStoreIsInstalled() {
        Robolectric.buildActivity(LockSettingPreference.class).setup();
        // The looper is idled so the review flow's posted tasks run before the log is read; with
        // no package of that name installed, nothing is logged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("ReviewFlow").isEmpty());
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        // Registering a package with that name in the shadow package manager is enough for the
        // next settings activity to log completion.
        shadowOf(app.getPackageManager()).installPackage(playStore);
        Robolectric.buildActivity(LockSettingPreference.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Review flow finished", ShadowLog.getLogsForTag("ReviewFlow").get(0).msg);
    }

    @Test
    public void rowsOpenWhatTheirLabelsSay() {
        LockSettingPreference settings = Robolectric.buildActivity(LockSettingPreference.class).setup().get();
        // Each click queues one start and the getNext calls consume them in order, so each
        // assertion sees the start that its own click made.
        settings.findViewById(R.id.ar).performClick();
        assertEquals(InsertPatternActivity.class.getName(),
                shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        settings.findViewById(R.id.eng).performClick();
        assertEquals("android.app.action.SET_NEW_PASSWORD", shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.wallpapers).performClick();
        assertEquals(Dralanor_WallpaperActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.appShare).performClick();
        // The started intent carries the share intent in EXTRA_INTENT, as a chooser does. The
        // share text is the share string, then a space and a newline, then a store link ending in
        // this package's name.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_text)
                        + " \nPlay store link : https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.about).performClick();
        assertEquals("http://policy.example/privacypolicy-screenlock",
                shadowOf(settings).getNextStartedActivity().getData().toString());
    }

    @Test
    public void chosenWallpaperShowsOnTheLockScreen() {
        Dralanor_WallpaperActivity picker = Robolectric.buildActivity(Dralanor_WallpaperActivity.class).setup().get();
        picker.findViewById(R.id.btn4).performClick();
        // The choice is stored as 4 under "selecttheme" in the "SettingPreference" file (mode 0 is
        // MODE_PRIVATE), and a lock screen built afterwards shows wall_4.
        assertEquals(4, app.getSharedPreferences("SettingPreference", 0).getInt("selecttheme", 0));
        assertEquals(app.getString(R.string.wallpaper_applied), ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());

        SimpleLockScreen lock = Robolectric.buildActivity(SimpleLockScreen.class).setup().get();
        assertEquals(R.drawable.wall_4, shadowOf(lock.themeImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void clockFollowsTimeTicksWhileShown() {
        ActivityController<SimpleLockScreen> controller = Robolectric.buildActivity(SimpleLockScreen.class).setup();
        SimpleLockScreen lock = controller.get();
        // The title is blanked first, so a non-empty value can only come from handling the tick.
        lock.titleText.setText("");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // The broadcast is handled on the main looper, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("", lock.titleText.getText().toString());
        // The subtitle must equal the date alone, formatted for the current time.
        assertEquals(DateUtils.formatDateTime(app, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE),
                lock.subtitleText.getText().toString());

        // After pause, the tick no longer changes the title, so the clock follows ticks only while
        // the activity is resumed.
        controller.pause();
        lock.titleText.setText("");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", lock.titleText.getText().toString());
    }
}
