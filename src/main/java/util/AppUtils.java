package util;

import android.content.Context;
import android.preference.PreferenceManager;

public final class AppUtils {

    /** The lock is enabled while default prefs hold "PinCodeLockScreen" true. */
    public static boolean isLockEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PinCodeLockScreen", false);
    }
}
