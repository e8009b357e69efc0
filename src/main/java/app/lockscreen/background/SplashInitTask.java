/*
 * Starts mobile ads initialization once per process and then requests a splash interstitial. Mode
 * 0 runs the initialization handshake on settingManager and posts a mode-1 task to the UI thread.
 * Mode 1 loads an interstitial, and AdLoadCallback receives the result. settingManager's
 * initializing and initialized flags and its listener list are shared by every caller, while
 * splash.adsRequested and splash.interstitialAd stop a second load.
 */
package app.lockscreen.background;

import ads.AdExecutors;
import ads.AdRequest;
import ads.AdRequestOptions;
import ads.InitializationCompleteRunnable;
import ads.InitializeRunnable;
import ads.InterstitialAd;
import ads.MobileAdsClient;
import ads.MobileAdsSettingManager;

import adlog.ClientLogger;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.dralanor.pattern.screen.lock.wallpapers.Splash;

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
                final Splash context = this.splash;
                // This listener is queued only when initialization is in progress or is started by
                // this call. If initialization has already finished, the listener is dropped.
                AdsInitializationListener listener = new AdsInitializationListener();

                final MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
                boolean startInitialization = false;
                // Only a caller that finds neither initializing nor initialized set sets initializing and
                // starts initialization. While initializing is set, later callers just queue their listener.
                synchronized (settingManager.lock) {
                    if (settingManager.initializing) {
                        settingManager.listeners.add(listener);
                    } else if (settingManager.initialized) {
                        // Already initialized: the status is read but not used, and the listener
                        // is not added.
                        settingManager.getInitializationStatus();
                    } else {
                        settingManager.initializing = true;
                        settingManager.listeners.add(listener);
                        startInitialization = true;
                    }
                }

                // Initialization runs after the first lock is released, under the separate lock initLock.
                if (startInitialization) {
                    // Only the caller that set initializing reaches this block, so binding and
                    // initializing happen once unless the flag is reset elsewhere.
                    synchronized (settingManager.initLock) {
                        try {
                            settingManager.bindClient(context);
                            settingManager.client.setInitializationCallback(new InitializationCompleteRunnable(settingManager, 0));
                            settingManager.client.setMediationAdapterCreator(new MediationAdapterCreator());
                            settingManager.requestConfig.getClass();
                            settingManager.requestConfig.getClass();
                        } catch (RemoteException e) {
                            // A RemoteException is only logged; flag setup and initialization
                            // still go ahead.
                            ClientLogger.error("MobileAdsSettingManager initialization failed", e);
                        }
                        Flags.initialize(context);
                        // The initialization thread is picked as follows: the thread pool when
                        // initOnThreadPool and backgroundInit are both on, otherwise the serial
                        // executor when initOnSerialThread and backgroundInit are both on,
                        // otherwise the current thread.
                        if (((Boolean) Flag.initOnThreadPool.get()) && ((Boolean) MobileAdsClient.instance.flags.get(Flags.backgroundInit))) {
                            ClientLogger.debug("Initializing on bg thread");
                            AdExecutors.threadPool.execute(new InitializeRunnable(settingManager, context, 0));
                        } else if (((Boolean) Flag.initOnSerialThread.get()) && ((Boolean) MobileAdsClient.instance.flags.get(Flags.backgroundInit))) {
                            AdExecutors.serial.execute(new InitializeRunnable(settingManager, context, 1));
                        } else {
                            ClientLogger.debug("Initializing on calling thread");
                            settingManager.initialize(context);
                        }
                    }
                }

                // The ad request is posted whether or not this call started initialization, and
                // regardless of whether initialization has finished.
                this.splash.runOnUiThread(new SplashInitTask(this.splash, 1));
                return;
            default:
                Splash splash = this.splash;
                // adsRequested is set before loading, so repeated mode-1 runs send only one
                // request. No request is sent if an interstitial is already held.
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
