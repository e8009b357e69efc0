// Stand-in for the loaded Mobile Ads interstitial and its remote client.
package com.google.android.gms.internal.ads;

public class LoadedInterstitialAd extends ads.InterstitialAd {
    public ads.InterstitialAdClient client;
}
