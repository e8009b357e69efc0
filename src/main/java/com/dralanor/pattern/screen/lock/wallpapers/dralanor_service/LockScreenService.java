/*
 * Keeps the lock screen machinery alive as a long-running service. onCreate registers a
 * ScreenStateReceiver for screen on and off, and a BootBroadcastReceiver, at runtime. The static
 * isRunning flag guards that setup, and onDestroy uses it to unregister both receivers exactly
 * once. From API 26 the service creates a notification channel and runs in the foreground with a
 * minimum-priority ongoing notification. START_STICKY asks the system to recreate the service
 * after it is killed.
 */
package com.dralanor.pattern.screen.lock.wallpapers.dralanor_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import helpers.ForegroundServiceHelper;
import com.dralanor.pattern.screen.lock.wallpapers.R;

import helpers.PlatformHelper;

import notifications.NotificationBuilder;

public class LockScreenService extends Service {

    public ScreenStateReceiver screenStateReceiver;
    public BootBroadcastReceiver bootReceiver;
    /**
     * Static and shared across instances. It is true from the end of receiver registration until
     * onDestroy clears it.
     */
    public static boolean isRunning =false;
    @Override
    public final void onCreate() {
        super.onCreate();
        // A second onCreate while the flag is set skips registration, so the receivers are not
        // registered twice.
        if (isRunning) {
            return;
        }
        final IntentFilter theFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);

        theFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // 999 is the highest priority allowed for ordinary receivers, since 1000 is reserved for
        // the system.
        theFilter.setPriority(999);
        screenStateReceiver = new ScreenStateReceiver();
        // From API 34 registration goes through PlatformHelper instead of registerReceiver.
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformHelper.registerReceiver(this, screenStateReceiver, theFilter);
        } else {
            registerReceiver(screenStateReceiver, theFilter);
        }
        IntentFilter bootFilter = new IntentFilter();
        bootFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        bootFilter.setPriority(999);
        bootReceiver = new BootBroadcastReceiver();
        if (Build.VERSION.SDK_INT >= 34){
            PlatformHelper.registerReceiver(this, bootReceiver, bootFilter);
        } else {
            registerReceiver(bootReceiver, bootFilter);
        }
        // Set only after both receivers are registered, so onDestroy unregisters only receivers
        // that were actually registered.
        isRunning = true;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel= PlatformHelper.createServiceChannel();
            PlatformHelper.configureChannel(notificationChannel);
            PlatformHelper.adjustChannel(notificationChannel);
            // The channel must exist before a notification that uses it is posted on API 26 and
            // above. The builder refers to it only by the ID string.
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationBuilder notificationBuilder = new NotificationBuilder(this, "Lock_Noti_ChannelID");
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT);
            notificationBuilder.notification.icon=R.drawable.ic_launcher;
            notificationBuilder.priority=Notification.PRIORITY_MIN;
            notificationBuilder.category="service";

            Notification serviceNotification= notificationBuilder.build();
            // startForeground rejects an ID of 0, so any non-zero constant works here.
            int notificationId=127;
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundServiceHelper.startSpecialUseForeground(this,serviceNotification);
            } else {
                startForeground(notificationId, serviceNotification);
            }
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the flag skips a second teardown.
        if (!isRunning) {
            return;
        }
        isRunning = false;
        unregisterReceiver(screenStateReceiver);
        unregisterReceiver(bootReceiver);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service. It runs only as a started
        // service.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // After a kill the system recreates the service and may pass a null intent. The intent is
        // ignored here, so that case needs no handling.
        return START_STICKY;
    }

}
