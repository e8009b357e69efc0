// Stand-in for the ads SDK's error logger.
package com.google.android.gms.internal.ads;

import adlog.AdLog;

public final class ErrorLogger {
    public static void log(String message, Throwable error) {
        AdLog.error(message, error);
    }
}
