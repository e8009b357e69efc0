/*
 * Receives the result of an interstitial ad load and hands it to one of two screens, chosen by
 * mode. Mode 0 casts the target to InsertPatternActivity and only stores or clears its ad. Any
 * other mode casts it to Splash, where it stores or clears the ad, resets adsRequested, swaps the
 * logo background and hides the GIF. After a successful Splash load it also attaches a full-screen
 * content callback, built from this object, to the loaded ad's client. The target must match the
 * mode, or the casts throw ClassCastException.
 */
package app.lockscreen.background;

import ads.FullScreenContentCallbackWrapper;
import ads.InterstitialAd;
import ads.InterstitialAdClient;
import ads.InterstitialAdLoadCallback;
import ads.LoadAdError;

import adlog.ClientLogger;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.ads.mediation.FullScreenContentCallback;
import com.google.android.gms.internal.ads.LoadedInterstitialAd;
import com.dralanor.pattern.screen.lock.wallpapers.InsertPatternActivity;
import com.dralanor.pattern.screen.lock.wallpapers.R;
import com.dralanor.pattern.screen.lock.wallpapers.Splash;

import androidx.appcompat.app.AppCompatActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * 0 selects InsertPatternActivity and any other value selects Splash; the same value picks the
     * branch in both callbacks.
     */
    public final int mode;
    public final AppCompatActivity target;

    public AdLoadCallback(AppCompatActivity target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 0:
                ((InsertPatternActivity) this.target).interstitialAd = null;
                return;
            default:
                Log.i("Oscillator", error.message);
                Splash splash = (Splash) this.target;
                splash.interstitialAd = null;
                // adsRequested is cleared on failure as well as on success, so the flag never
                // stays set once a Splash load finishes.
                splash.adsRequested = false;
                splash.logoImage.setBackgroundResource(R.drawable.splash_logo);
                // INVISIBLE hides the GIF but keeps its layout space.
                splash.splashGif.setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.mode) {
            case 0:
                ((InsertPatternActivity) this.target).interstitialAd = (InterstitialAd) obj;
                return;
            default:
                // The same object is stored as an InterstitialAd and later cast to
                // LoadedInterstitialAd, so it must be both.
                InterstitialAd ad = (InterstitialAd) obj;
                Splash splash = (Splash) this.target;
                splash.interstitialAd = ad;
                splash.adsRequested = false;
                Log.i("Oscillator", "onAdLoaded");
                // This logo differs from the one on the failure path, so the splash background
                // shows whether an ad loaded.
                splash.logoImage.setBackgroundResource(R.drawable.splash_logo_ad);
                splash.splashGif.setVisibility(View.INVISIBLE);
                FullScreenContentCallback callback = new FullScreenContentCallback(this);
                LoadedInterstitialAd loadedAd = (LoadedInterstitialAd) ad;
                try {
                    InterstitialAdClient client = loadedAd.client;
                    // With a null client no callback is attached and the method returns without
                    // error.
                    if (client != null) {
                        client.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(callback));
                        return;
                    }
                    return;
                } catch (RemoteException ex) {
                    ClientLogger.warn("#007 Could not call remote method.", ex);
                    return;
                }
        }
    }
}
