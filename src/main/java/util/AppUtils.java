package util;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AppUtils {

    /** The lock is enabled while default prefs hold "PinCodeLockScreen" true. */
    public static boolean isLockEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PinCodeLockScreen", false);
    }

    /** The continuation as its dispatcher runs it (kotlin's intercepted). */
    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
