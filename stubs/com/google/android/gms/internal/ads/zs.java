// Stand-in for the ads SDK's JavaScript ad session: b() starts it, a() finishes it.
package com.google.android.gms.internal.ads;

public final class zs {
    public boolean active;

    public void b() {
        active = true;
    }

    public void a() {
        active = false;
    }
}
