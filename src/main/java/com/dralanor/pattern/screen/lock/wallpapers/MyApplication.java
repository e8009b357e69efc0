/*
 * Holds two process-wide static flags for the lock screen activities.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import android.app.Application;

public class MyApplication extends Application {
    public static boolean lockScreenActive = false;
    public static boolean unlockPending = false;
}
