// Stand-in for the Play services Status: a status code `m`, its message `n` and an optional resolution `o`.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int m;
    public final String n;
    public final PendingIntent o;

    // The last argument (a connection result) is not kept here.
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        m = code;
        n = message;
        o = resolution;
    }
}
