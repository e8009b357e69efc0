// Stand-in for the loaded Mobile Ads interstitial; c is its remote client.
package com.google.android.gms.internal.ads;

public class ha extends U0.a_2 {
    public P0.K_2 c;
}
