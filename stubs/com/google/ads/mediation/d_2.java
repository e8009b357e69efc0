// Stand-in for the full-screen content callback of a loaded interstitial, tied to its load callback.
package com.google.ads.mediation;

public class d_2 {
    public final U0.b_2 a;

    public d_2(U0.b_2 loadCallback) {
        this.a = loadCallback;
    }
}
