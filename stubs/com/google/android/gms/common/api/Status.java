// Stand-in for the Play services Status: a status code `statusCode`, its message `statusMessage` and an optional resolution `resolution`.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent resolution;

    // The last argument (a connection result) is not kept here.
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        statusCode = code;
        statusMessage = message;
        this.resolution = resolution;
    }
}
