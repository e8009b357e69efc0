/*
 * A notification listener that pauses the lock screen while a call or a listed app is in use, and
 * brings it back afterwards. onNotificationPosted dismisses the lock in two cases: a notification
 * from one of three messaging packages whose text reads as an incoming call, or an ongoing
 * notification when call-state listening cannot be set up and the package is in the bypass list.
 * onNotificationRemoved reverses this for the same packages, then posts relockTask after a delay.
 * dismissLockScreen and showLockScreen form a pair that works through the shared flags
 * MyApplication.lockScreenActive and MyApplication.unlockPending. In activity mode they finish or
 * start SimpleLockScreen. Otherwise, on API 30 and below, they stop or start LockScreenService.
 */
package com.dralanor.pattern.screen.lock.wallpapers.dralanor_service;

import tasks.DispatchRunnable;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dralanor.pattern.screen.lock.wallpapers.Constant;
import com.dralanor.pattern.screen.lock.wallpapers.MyApplication;
import com.dralanor.pattern.screen.lock.wallpapers.SimpleLockScreen;

import helpers.CallStateListener;

import launch.ServiceLauncher;

public class LockNotificationListening extends NotificationListenerService {

    /**
     * Static, so the value is shared across listener instances. While it is true, new
     * notifications are ignored and removals can restore the lock.
     */
    public static boolean incomingCall = false;
    /**
     * Posted on a Handler after a paused app or call notification is removed: 1500 ms for the
     * messaging packages and 800 ms for bypass apps.
     */
    public final DispatchRunnable relockTask = new DispatchRunnable(this, 14);
    /**
     * Set only by the bypass-list fallback. While it is true, new notifications are ignored and
     * removals from bypass apps re-show the lock.
     */
    public boolean lockForApp = false;
    public boolean lockPaused = false;
    /**
     * Makes sure the listener is registered with the phone service only once, and tells onDestroy
     * whether it must unregister.
     */
    public boolean phoneListenerRegistered = false;
    public final CallStateListener phoneStateListener = new CallStateListener(this);

    public final void dismissLockScreen() {
        try {
            if (MyApplication.lockScreenActive) {
                Activity activity = SimpleLockScreen.instance;
                if (activity != null) {
                    activity.finish();
                } else {
                    System.exit(-1);
                }
            } else if (!MyApplication.unlockPending) {
                MyApplication.unlockPending = true;
                if (Build.VERSION.SDK_INT <= 30) {
                    stopService(new Intent(this, LockScreenService.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showLockScreen() {
        try {
            // Does nothing unless the lock is switched on. In service mode it restarts the service
            // only after an earlier dismissal set unlockPending, so a show without a dismiss has
            // no effect.
            if (Constant.lockActive) {
                if (MyApplication.lockScreenActive) {
                    Intent lockScreenIntent = new Intent(this, SimpleLockScreen.class);
                    lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(lockScreenIntent);
                } else if (MyApplication.unlockPending) {
                    MyApplication.unlockPending = false;
                    if (Build.VERSION.SDK_INT <= 30) {
                        Intent lockScreenIntent = new Intent(this, LockScreenService.class);
                        if (Build.VERSION.SDK_INT >= 26) {
                            ServiceLauncher.startForegroundService(this, lockScreenIntent);
                        } else {
                            startService(lockScreenIntent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        try {
            // Posts are ignored while any pause is in effect, so one pause is not stacked on
            // another.
            if (Constant.lockActive && !lockForApp && !incomingCall && !lockPaused) {
                Bundle extras = sbn.getNotification().extras;
                CharSequence notificationText = extras.getCharSequence("android.text");
                String packageName = sbn.getPackageName();
                boolean shouldIgnore;
                // onNotificationRemoved uses the same ignore list, so these packages can neither
                // pause nor restore the lock.
                switch (packageName) {
                    case "com.facebook.katana":
                    case "com.facebook.orca":
                    case "com.instagram.android":
                        shouldIgnore = true;
                        break;

                    case "com.dralanor.pattern.screen.lock.wallpapers":
                        shouldIgnore = true;
                        break;
                    default:
                        shouldIgnore = false;
                        break;
                }
                if (!shouldIgnore) {
                    String sbnPkgName = sbn.getPackageName();
                    String sbnTag = sbn.getTag();
                    int sbnId = sbn.getId();
                    // Only react while the posted notification is still among the active ones
                    boolean stillActive = false;
                    try {
                        for (StatusBarNotification active : this.getActiveNotifications()) {
                            String activeTag = active.getTag();
                            String activePkg = active.getPackageName();
                            int activeId = active.getId();
                            // Tags match when both are null or both are equal. For example, id 5
                            // with tag null matches an active id 5 with tag null, but not an
                            // active id 5 with tag "a".
                            if (activePkg.equals(sbnPkgName) && activeId == sbnId
                                    && ((sbnTag == null && activeTag == null)
                                    || (sbnTag != null && activeTag != null && activeTag.equals(sbnTag)))) {
                                stillActive = true;
                                break;
                            }
                        }
                    } catch (Exception ignored) {
                        return;
                    }
                    if (!stillActive) {
                        return;
                    }
                    // For these three packages the text alone decides. "Incoming voice call" must
                    // match the whole text, ignoring case, while "Incoming video call" only has to
                    // appear somewhere, with its case kept. So "Incoming video call from X" pauses
                    // the lock, but "Incoming voice call from X" does not. Either way the method
                    // returns here, and these packages never reach the ongoing check.
                    if ((sbn.getPackageName().equalsIgnoreCase("com.whatsapp")
                            || sbn.getPackageName().equalsIgnoreCase("com.whatsapp.w4b"))
                            || sbn.getPackageName().equalsIgnoreCase("com.gbwhatsapp")) {
                        if (notificationText != null) {
                            String callText = notificationText.toString();
                            if (callText.equalsIgnoreCase("Incoming voice call")
                                    || callText.contains("Incoming video call")) {
                                incomingCall = true;
                                dismissLockScreen();
                            }
                        }

                        return;
                    }
                    // The first ongoing notification registers the call-state listener. After that
                    // the flag is set and no exception occurs, so later ongoing posts change
                    // nothing.
                    if (sbn.isOngoing()) {
                        try {
                            if (!phoneListenerRegistered) {
                                TelephonyManager tm = (TelephonyManager) getSystemService("phone");
                                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                                phoneListenerRegistered = true;
                            }
                        } catch (Exception e) {
                            // Without a call-state listener, fall back to the known package list
                            boolean bypassApp = false;
                            // Reads exactly the first eight entries of Constant.bypassPackages, so
                            // that array must hold at least eight.
                            for (int i = 0; i < 8; ++i) {
                                if (Constant.bypassPackages[i].equalsIgnoreCase(packageName)) {
                                    bypassApp = true;
                                    break;
                                }
                            }
                            if (bypassApp) {
                                lockForApp = true;
                                dismissLockScreen();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        try {
            // Removals matter only while a pause is in effect. Otherwise there is nothing to
            // restore.
            if (lockForApp || incomingCall) {
                boolean shouldIgnore;
                String packageName = sbn.getPackageName();
                switch (packageName) {
                    case "com.facebook.katana":
                    case "com.facebook.orca":
                    case "com.instagram.android":
                        shouldIgnore = true;
                        break;

                    case "com.dralanor.pattern.screen.lock.wallpapers":
                        shouldIgnore = true;
                        break;
                    default:
                        shouldIgnore = false;
                        break;
                }
                if (!shouldIgnore) {
                    // Any removal from the messaging packages schedules relockTask, even when the
                    // pause came from lockForApp. The lock is shown again only when the pause was
                    // for a call.
                    if (packageName.equalsIgnoreCase("com.whatsapp")
                            || packageName.equalsIgnoreCase("com.whatsapp.w4b")
                            || packageName.equalsIgnoreCase("com.gbwhatsapp")) {
                        if (incomingCall) {
                            showLockScreen();
                        }

                        // new Handler() binds to the looper of the thread running this callback.
                        // The delay lets the removal settle before relockTask runs.
                        new Handler().postDelayed(relockTask, 1500);
                    } else if (lockForApp) {
                        // Removals from apps outside the bypass list leave lockForApp set, so the
                        // pause continues.
                        boolean toLock = false;
                        for (int i = 0; i < 8; ++i) {
                            if (Constant.bypassPackages[i].equalsIgnoreCase(packageName)) {
                                toLock = true;
                                break;
                            }
                        }
                        if (toLock) {
                            showLockScreen();
                            new Handler().postDelayed(relockTask, 800);

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The phone service holds the call-state listener until it is unregistered.
        if (phoneListenerRegistered) {
            ((TelephonyManager) getSystemService("phone")).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneListenerRegistered = false;
        }
        super.onDestroy();
    }

}
