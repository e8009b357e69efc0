package app.lockscreen.background;

import P0.K_2;
import P0.s_2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ha;
import com.dralanor.pattern.screen.lock.wallpapers.InsertPatternActivity;
import com.dralanor.pattern.screen.lock.wallpapers.Splash;

/**
 * Mode 0 serves InsertPatternActivity and any other mode serves Splash. The target must have the
 * matching type, or the casts throw.
 */
public final class AdLoadCallback extends U0.b_2 {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity target;

    public AdLoadCallback(androidx.appcompat.app.AppCompatActivity target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void b(J0.k_2 error) {
        switch (this.mode) {
            case 0:
                ((InsertPatternActivity) this.target).interstitialAd = null;
                return;
            default:
                Log.i("Oscillator", (String) error.c);
                Splash splash = (Splash) this.target;
                splash.interstitialAd = null;
                // adsRequested is reset on both failure and load.
                splash.adsRequested = false;
                splash.logoImage.setBackgroundResource(2131165442);
                // 4 is View.INVISIBLE, which hides the GIF but keeps its layout space.
                splash.splashGif.setVisibility(4);
                return;
        }
    }

    @Override
    public final void d(Object obj) {
        switch (this.mode) {
            case 0:
                ((InsertPatternActivity) this.target).interstitialAd = (U0.a_2) obj;
                return;
            default:
                U0.a_2 ad = (U0.a_2) obj;
                Splash splash = (Splash) this.target;
                splash.interstitialAd = ad;
                splash.adsRequested = false;
                Log.i("Oscillator", "onAdLoaded");
                splash.logoImage.setBackgroundResource(2131165443);
                splash.splashGif.setVisibility(4);
                com.google.ads.mediation.d_2 callback = new com.google.ads.mediation.d_2(this);
                ha loadedAd = (ha) ad;
                try {
                    K_2 client = loadedAd.c;
                    // Without a client, no callback is attached to the loaded ad.
                    if (client != null) {
                        client.p3(new s_2(callback));
                        return;
                    }
                    return;
                } catch (RemoteException ex) {
                    T0.j_2.k("#007 Could not call remote method.", ex);
                    return;
                }
        }
    }
}
