// Stand-in for the ads SDK's error logger.
package com.google.android.gms.internal.ads;

import adlog.AdLog;

public final class us {
    public static void q(String message, Throwable error) {
        AdLog.error(message, error);
    }
}
