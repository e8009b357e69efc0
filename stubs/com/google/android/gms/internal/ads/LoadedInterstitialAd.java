// Stand-in for the loaded Mobile Ads interstitial and its remote client.
package com.google.android.gms.internal.ads;

import ads.InterstitialAd;
import ads.InterstitialAdClient;

public class LoadedInterstitialAd extends InterstitialAd {
    public InterstitialAdClient client;
}
