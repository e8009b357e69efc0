// Stand-in for the full-screen content callback of a loaded interstitial, tied to its load callback.
package com.google.ads.mediation;

import ads.InterstitialAdLoadCallback;

public class FullScreenContentCallback {
    public final InterstitialAdLoadCallback loadCallback;

    public FullScreenContentCallback(InterstitialAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
