// Stand-in for the ads SDK's JavaScript ad session: start() starts it, finish() finishes it.
package com.google.android.gms.internal.ads;

public final class JsAdSession {
    public boolean active;

    public void start() {
        active = true;
    }

    public void finish() {
        active = false;
    }
}
