// Stand-in for the ads SDK's overlay event: code a, session token b.
package com.google.android.gms.internal.ads;

public final class Yt {
    public final int a;
    public final String b;

    public Yt(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
