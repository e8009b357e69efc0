package app.lockscreen.background;

import ads.AdRequest;
import ads.AdRequestOptions;
import ads.InterstitialAd;
import P0.E0_2;
import P0.F0_2;
import P0.G0_2;
import P0.r_2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.k8;
import com.dralanor.pattern.screen.lock.wallpapers.Splash;

/**
 * Mode 0 starts the ads setting manager and then reposts as mode 1 on the UI thread. Mode 1
 * requests the interstitial.
 */
public final class SplashInitTask implements Runnable {
    public final int mode;
    public final Splash splash;

    public SplashInitTask(Splash splash, int mode) {
        this.mode = mode;
        this.splash = splash;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int defaultValue = Splash.DEFAULT_VALUE;

                final Splash context = this.splash;
                AdsInitializationListener listener = new AdsInitializationListener();

                final G0_2 settingManager = G0_2.e();
                boolean startInitialization = false;
                // Only a caller that finds neither c nor d set sets c and starts initialization.
                // While c is set, later callers just queue their listener.
                synchronized (settingManager.a) {
                    if (settingManager.c) {
                        settingManager.b.add(listener);
                    } else if (settingManager.d) {
                        settingManager.d();
                    } else {
                        settingManager.c = true;
                        settingManager.b.add(listener);
                        startInitialization = true;
                    }
                }

                // Initialization runs after the first lock is released, under the separate lock e.
                if (startInitialization) {
                    synchronized (settingManager.e) {
                        try {
                            settingManager.c(context);
                            settingManager.f.m1(new F0_2(settingManager, 0));
                            settingManager.f.N0(new Oa());
                            settingManager.g.getClass();
                            settingManager.g.getClass();
                        } catch (RemoteException e) {
                            T0.j_2.j("MobileAdsSettingManager initialization failed", e);
                        }
                        L7.a(context);
                        // Work leaves the calling thread only when both the local flag and the
                        // config flag are true.
                        if (((Boolean) k8.a.s()) && ((Boolean) r_2.d.c.a(L7.Ka))) {
                            T0.j_2.d("Initializing on bg thread");
                            T0.c.a.execute(new E0_2(settingManager, context, 0));
                        } else if (((Boolean) k8.b.s()) && ((Boolean) r_2.d.c.a(L7.Ka))) {
                            T0.c.b.execute(new E0_2(settingManager, context, 1));
                        } else {
                            T0.j_2.d("Initializing on calling thread");
                            settingManager.b(context);
                        }
                    }
                }

                // Runs whether or not this call started initialization.
                this.splash.runOnUiThread(new SplashInitTask(this.splash, 1));
                return;
            default:
                Splash splash = this.splash;
                // adsRequested is set before the load call, so a rerun during loading starts no
                // second request.
                if (!splash.adsRequested && splash.interstitialAd == null) {
                    splash.adsRequested = true;
                    AdRequestOptions adRequestBuilder = new AdRequestOptions();
                    AdRequest adRequest = new AdRequest(adRequestBuilder);
                    AdLoadCallback cb = new AdLoadCallback(splash, 1);
                    InterstitialAd.load(splash, "ca-app-pub-0000000000000000/0000000002", adRequest, cb);
                    return;
                }
                return;
        }
    }
}
