// Stand-in for the full-screen content callback of a loaded interstitial, tied to its load callback.
package com.google.ads.mediation;

public class FullScreenContentCallback {
    public final ads.InterstitialAdLoadCallback loadCallback;

    public FullScreenContentCallback(ads.InterstitialAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
