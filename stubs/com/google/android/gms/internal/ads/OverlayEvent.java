// Stand-in for the ads SDK's overlay event: its code and session token.
package com.google.android.gms.internal.ads;

public final class OverlayEvent {
    public final int code;
    public final String sessionToken;

    public OverlayEvent(int code, String sessionToken) {
        this.code = code;
        this.sessionToken = sessionToken;
    }
}
