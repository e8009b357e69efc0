/*
 * Checks the background side of the lock: LockScreenService's receiver registration and foreground
 * notification, the screen-off and boot receivers that start SimpleLockScreen when
 * "PinCodeLockScreen" is on, and LockNotificationListening letting the lock screen close for calls
 * and certain apps before bringing it back. Receivers and the listener are called directly, not
 * through system broadcasts. Robolectric's shadows record the activities, services and receivers
 * they start or register.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;

import java.time.Duration;
import java.util.Arrays;

import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.BootBroadcastReceiver;
import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockNotificationListening;
import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockScreenService;
import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.ScreenStateReceiver;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These static flags outlive a single test, so each test starts with the lock off, no call
        // in progress and no lock screen shown.
        LockScreenService.isRunning = false;
        Constant.lockActive = false;
        LockNotificationListening.incomingCall = false;
        MyApplication.lockScreenActive = false;
    }

    void enableLock(boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PinCodeLockScreen", enabled).apply();
    }

    /**
     * Counts the registered receivers of one class in the application shadow's list; the stream
     * count is a long, so it is cast to int for assertEquals.
     */
    int receiversOf(Class type) {
        return (int) shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> type.isInstance(wrapper.broadcastReceiver)).count();
    }

    @Test
    public void serviceRegistersItsReceiversAndRunsInTheForeground() {
        // Taken before the service exists, so the later checks measure only what the service
        // registers and unregisters.
        int manifestBootReceivers = receiversOf(BootBroadcastReceiver.class);
        ServiceController<LockScreenService> controller = Robolectric.buildService(LockScreenService.class).create();
        assertEquals(1, receiversOf(ScreenStateReceiver.class));
        assertEquals(manifestBootReceivers + 1, receiversOf(BootBroadcastReceiver.class));
        // Every ScreenStateReceiver registration must carry filter priority 999.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().allMatch(wrapper ->
                !(wrapper.broadcastReceiver instanceof ScreenStateReceiver) || wrapper.intentFilter.getPriority() == 999));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Lock_Noti_ChannelID", manager.getNotificationChannels().get(0).getId());
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("Lock_Noti_ChannelID", notification.getChannelId());
        assertEquals(R.drawable.ic_launcher, notification.icon);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // A second service instance leaves the count at one, so creating the service again does
        // not register a second screen receiver.
        Robolectric.buildService(LockScreenService.class).create();
        assertEquals(1, receiversOf(ScreenStateReceiver.class));
        controller.destroy();
        // After the first service is destroyed, the sum falls back to the starting boot count, so
        // both receivers it added are gone.
        assertEquals(manifestBootReceivers, receiversOf(ScreenStateReceiver.class) + receiversOf(BootBroadcastReceiver.class));
    }

    @Test
    public void screenOffShowsTheLockOnlyWhenEnabled() {
        new ScreenStateReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        // With the preference unset, screen-off starts nothing; getNextStartedActivity returns
        // null when nothing was started.
        assertNull(shadowOf(app).getNextStartedActivity());
        enableLock(true);
        new ScreenStateReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SimpleLockScreen.class.getName(), started.getComponent().getClassName());
        // Started from a receiver's context rather than an activity, the lock screen needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(Constant.lockActive);
    }

    @Test
    public void bootRestoresAnEnabledLock() {
        ShadowApplication shadow = shadowOf(app);
        new BootBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadow.getNextStartedActivity());
        enableLock(true);
        // Even with the lock enabled, an action outside the boot set is ignored.
        new BootBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadow.getNextStartedActivity());
        // Each boot action, including both quick-boot spellings, must start both the lock screen
        // and the service; each getNext call consumes one entry, so each pass reads only its own
        // starts.
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, "ANDROID.INTENT.ACTION.QUICKBOOT_POWERON",
                "com.htc.intent.action.quickboot_poweron"}) {
            new BootBroadcastReceiver().onReceive(app, new Intent(action));
            assertEquals(SimpleLockScreen.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            assertEquals(LockScreenService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        }
        assertTrue(Constant.lockActive);
    }

    /**
     * Marks the lock as shown and builds SimpleLockScreen so that its static instance exists. It
     * then empties the start queue so that later relaunch checks see only what the listener
     * starts.
     */
    LockNotificationListening showLock() {
        Constant.lockActive = true;
        MyApplication.lockScreenActive = true;
        Robolectric.buildActivity(SimpleLockScreen.class).setup();
        shadowOf(app).clearNextStartedActivities();
        return Robolectric.buildService(LockNotificationListening.class).create().get();
    }

    /**
     * Adds the notification to the listener shadow's active list, looks it up by key to get its
     * StatusBarNotification, and hands that to onNotificationPosted directly. It is returned so
     * the test can remove the same one later.
     */
    StatusBarNotification post(LockNotificationListening listener, String pkg, int id, String text, boolean ongoing) {
        Notification notification = new Notification.Builder(app, "c").setContentText(text).setOngoing(ongoing).build();
        String key = shadowOf(listener).addActiveNotification(pkg, id, notification);
        StatusBarNotification posted = Arrays.stream(listener.getActiveNotifications())
                .filter(sbn -> sbn.getKey().equals(key)).findFirst().get();
        listener.onNotificationPosted(posted);
        return posted;
    }

    @Test
    public void callNotificationsAndCallStateLetACallThrough() {
        LockNotificationListening listener = showLock();
        // Call-like text from the first package leaves the lock up, while the same words in upper
        // case from the second package close it.
        post(listener, "com.facebook.orca", 1, "Incoming voice call", false);
        assertFalse(SimpleLockScreen.instance.isFinishing());
        StatusBarNotification call = post(listener, "com.whatsapp", 2, "INCOMING VOICE CALL", false);
        assertTrue(SimpleLockScreen.instance.isFinishing());
        assertTrue(LockNotificationListening.incomingCall);

        // Removing the call notification relaunches the lock screen, and within 1500 ms of looper
        // time the incoming-call flag clears.
        listener.onNotificationRemoved(call);
        assertEquals(SimpleLockScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(LockNotificationListening.incomingCall);

        LockNotificationListening calls = showLock();
        post(calls, "com.example.calls", 3, "", true);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // With no call text in the notification, it is the ringing call state that closes the
        // lock; returning to idle relaunches it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(SimpleLockScreen.instance.isFinishing());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(SimpleLockScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bypassAppsLetTheLockDownWhenCallStateIsUnavailable() {
        // No telephony service: the call-state listener cannot be registered.
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).removeSystemService(Context.TELEPHONY_SERVICE);
        LockNotificationListening listener = showLock();
        post(listener, "com.example.music", 1, "", true);
        assertFalse(SimpleLockScreen.instance.isFinishing());
        // Only the dialer-package notification closes the lock and sets lockForApp; the ongoing
        // notification from the other package does not.
        StatusBarNotification dialer = post(listener, "com.google.android.dialer", 2, "", true);
        assertTrue(SimpleLockScreen.instance.isFinishing());
        assertTrue(listener.lockForApp);

        listener.onNotificationRemoved(dialer);
        assertEquals(SimpleLockScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // 800 ms of looper time is enough for lockForApp to clear after the relaunch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(listener.lockForApp);
    }
}
