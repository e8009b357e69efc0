/*
 * Starts the lock screen again after the device boots. It reacts to the standard boot-completed
 * action and to two quick-boot actions. If AppUtils reports the lock as enabled, it sets the
 * shared Constant.lockActive flag, opens SimpleLockScreen, and starts LockScreenService, as a
 * foreground service from API 26.
 */
package com.dralanor.pattern.screen.lock.wallpapers.dralanor_service;

import util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dralanor.pattern.screen.lock.wallpapers.Constant;
import com.dralanor.pattern.screen.lock.wallpapers.SimpleLockScreen;

import launch.ServiceLauncher;

public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The standard action is matched exactly, and the two quick-boot strings are matched
        // ignoring case. A null action fails all three tests, so nothing happens.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                || "android.intent.action.QUICKBOOT_POWERON".equalsIgnoreCase(intent.getAction())
                || "com.htc.intent.action.QUICKBOOT_POWERON".equalsIgnoreCase(intent.getAction())) {
            if (AppUtils.isLockEnabled(context)) {
                Constant.lockActive = true;
                try {
                    Intent lockScreenIntent = new Intent(context, SimpleLockScreen.class);
                    // A receiver context has no activity task, so the activity must be started in
                    // a new task.
                    lockScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(lockScreenIntent);
                    if (Build.VERSION.SDK_INT >= 26) {
                        ServiceLauncher.startForegroundService(context, new Intent(context, LockScreenService.class));
                    } else {
                        context.startService(new Intent(context, LockScreenService.class));
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
