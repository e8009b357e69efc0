/*
 * On screen-off, when the stored lock preference is on, marks the lock active in shared static
 * state and starts the lock screen activity.
 */
package com.dralanor.pattern.screen.lock.wallpapers.dralanor_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dralanor.pattern.screen.lock.wallpapers.Constant;
import com.dralanor.pattern.screen.lock.wallpapers.SimpleLockScreen;

import util.AppUtils;

/**
 * Shows the lock screen when the screen turns off, if the lock is enabled.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && AppUtils.isLockEnabled(context)) {
            // The flag is set before the start, so readers of Constant see the lock as active.
            Constant.lockActive = true;
            Intent lockScreenIntent = new Intent(context, SimpleLockScreen.class);
            // NEW_TASK is required to start an activity from a non-activity context.
            lockScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lockScreenIntent);
        }
    }
}
