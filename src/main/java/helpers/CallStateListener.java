package helpers;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockNotificationListening;

/**
 * Lets a phone call through the lock: ringing or off-hook dismisses it, idle after a call shows it
 * again.
 */
public final class CallStateListener extends PhoneStateListener {
    public final LockNotificationListening service;

    public CallStateListener(LockNotificationListening service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
            LockNotificationListening.incomingCall = true;
            service.dismissLockScreen();
        } else if (LockNotificationListening.incomingCall) {
            LockNotificationListening.incomingCall = false;
            service.showLockScreen();
        }
    }
}
