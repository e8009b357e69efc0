package com.dralanor.pattern.screen.lock.wallpapers;

/**
 * Process-wide lock state. lockActive is read by the notification listener and the lock screen.
 */
public class Constant {
    public static boolean lockActive = false;
    /**
     * Phone, dialer and in-call apps whose ongoing notification lets a call through the lock.
     */
    public static String[] bypassPackages = {
            "com.android.phone",
            "com.android.dialer",
            "com.google.android.dialer",
            "com.android.incallui",
            "com.samsung.android.incallui",
            "com.samsung.android.dialer",
            "com.android.server.telecom",
            "com.oneplus.dialer"
    };
}
