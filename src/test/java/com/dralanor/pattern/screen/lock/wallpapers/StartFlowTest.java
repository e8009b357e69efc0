/*
 * Robolectric tests of the app's start flow. The splash asks for consent, starts Mobile Ads and
 * swaps its logo on a timer, and a click on the logo routes by the flags stored in the
 * "PermissionPreference" preferences. Each permission screen opens a system settings page, records
 * the grant, and is relaunched with ScreenNxt to move on. The main looper is paused under
 * Robolectric, so the tests idle it by hand, for a set time wherever the code under test posts
 * delayed work. Started activities are read back in order from the application's shadow.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.webview.BoundaryAdapter;
import results.ResultCallback;

import ads.MobileAdsSettingManager;
import consent.ConsentException;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    Application app;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so preference flags set in one test do
        // not reach another.
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each pass, so about 5 s at
     * most; the sleep lets work on other threads finish between idles, and the last assert turns a
     * timeout into a failure instead of a hang.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Pops the next started intent recorded by the application's shadow, so each call consumes one
     * start; with nothing started, the null intent throws here.
     */
    String nextStarted(Context context) {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashAsksConsentThenAdsAndFallsBackWithoutAnAd() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The hidden splash gif is the signal that consent and ads initialisation have finished.
        waitFor(() -> splash.splashGif.getVisibility() == View.INVISIBLE);
        assertSame(BoundaryAdapter.instance, splash.boundaryAdapter);
        assertTrue(splash.mIsMobileAdsInitializeCalled.get());
        assertTrue(MobileAdsSettingManager.getInstance().initialized);
        assertEquals(2131165442, shadowOf(splash.logoImage.getBackground()).getCreatedFromResId());
        // The stub interstitial load always fails, so no ad is held.
        assertFalse(splash.adsRequested);
        assertNull(splash.interstitialAd);

        // Advancing 5 s runs the delayed switch to the transition drawable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(R.drawable.transitionimageforsplash, shadowOf(splash.logoImage.getBackground()).getCreatedFromResId());

        // A destroyed splash whose background is cleared must still have none after the same 5 s,
        // so the delayed switch must not touch a destroyed screen.
        Splash destroyed = Robolectric.buildActivity(Splash.class).setup().destroy().get();
        destroyed.logoImage.setBackground(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(destroyed.logoImage.getBackground());
    }

    @Test
    public void consentFailureIsLoggedAndRequestsNoAds() {
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        // The consent error is passed through two nested callbacks; the test then expects only a
        // log line under "Oscillator" and no ads initialisation.
        new ResultCallback(new ResultCallback(splash)).onConsentResult(new ConsentException(1, "Could not store the consent status.").toFormError());
        assertFalse(splash.mIsMobileAdsInitializeCalled.get());
        assertTrue(ShadowLog.getLogsForTag("Oscillator").stream()
                .anyMatch(log -> log.msg.contains("Could not store the consent status.")));
    }

    @Test
    public void logoGoesToTheFirstStepNotDone() {
        String[] expected = {PermissionScreen1.class.getName(), PermissionScreen2.class.getName(),
                LockSettingPreference.class.getName()};
        String[] flags = {"_first_Perm1", "second_Perm2"};
        // Each pass sets one more flag: with done 0 nothing is set and PermissionScreen1 starts,
        // with done 1 "_first_Perm1" leads to PermissionScreen2, and with done 2 both flags lead
        // to LockSettingPreference.
        for (int done = 0; done < 3; done++) {
            if (done > 0) {
                app.getSharedPreferences("PermissionPreference", 0).edit().putBoolean(flags[done - 1], true).apply();
            }
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            splash.logoImage.performClick();
            assertEquals(expected[done], nextStarted(splash));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void overlayGrantMovesOnToTheSecondStep() {
        PermissionScreen1 screen = Robolectric.buildActivity(PermissionScreen1.class).setup().get();
        screen.findViewById(R.id.btnPermision2).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Allowing the overlay app op is the grant the screen watches for; the flag is checked
        // with no looper idle in between.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:system_alert_window", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(app.getSharedPreferences("PermissionPreference", 0).getBoolean("_first_Perm1", false));
        // TaskStackBuilder relaunches the screen's own intent, which now carries ScreenNxt.
        Intent relaunch = screen.getIntent();
        assertTrue(relaunch.getBooleanExtra("ScreenNxt", false));

        // The relaunch carries ScreenNxt, and 450 ms of idling lets the screen's delayed start of
        // the next step run.
        PermissionScreen1 next = Robolectric.buildActivity(PermissionScreen1.class, relaunch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertEquals(PermissionScreen2.class.getName(), nextStarted(next));
        assertTrue(next.isFinishing());
    }

    @Test
    public void notificationAccessMovesOnToTheSettings() {
        PermissionScreen2 screen = Robolectric.buildActivity(PermissionScreen2.class).setup().get();
        screen.findViewById(R.id.btnPermision3).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        // Enabling the listener means writing its component into the secure setting; notifyChange
        // on the screen's notiListenerUri then wakes its observer, which the idle delivers.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/.dralanor_service.LockNotificationListening");
        app.getContentResolver().notifyChange(screen.notiListenerUri, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("PermissionPreference", 0).getBoolean("second_Perm2", false));
        // TaskStackBuilder relaunches the screen's own intent, which now carries ScreenNxt.
        Intent relaunch = screen.getIntent();
        assertTrue(relaunch.getBooleanExtra("ScreenNxt", false));

        PermissionScreen2 next = Robolectric.buildActivity(PermissionScreen2.class, relaunch).setup().get();
        // As on the first screen, 450 ms lets the delayed move to the settings screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertEquals(LockSettingPreference.class.getName(), nextStarted(next));
        assertTrue(next.isFinishing());
    }
}
