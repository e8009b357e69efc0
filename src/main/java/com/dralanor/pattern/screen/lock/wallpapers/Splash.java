/*
 * Runs the splash screen: it logs the ads SDK version, starts consent and ads initialization
 * through the shared BoundaryAdapter's AdLoader, and posts BackgroundTaskRunnable to run after 5
 * seconds. requestAds is called from onCreate when the loader is already ready and is public, so
 * other code can call it too, but an AtomicBoolean lets its body run only once per activity. That
 * body sets an empty test device config and starts SplashInitTask on a new thread. onDestroy
 * cancels the delayed runnable, and tapping the logo runs NavigateClickListener with code 6.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import ads.InterstitialAd;
import ads.TestDeviceConfig;
import ads.VersionInfo;

import results.ResultCallback;

import sdk.AdsSdk;

import adhelpers.AdsHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.ConsentDebugSettings;

import base.BaseActivity;

import builders.AdLoaderBuilder;

import clicks.NavigateClickListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lockscreen.background.BackgroundTaskRunnable;
import app.lockscreen.background.ConfirmationDialogCallback;
import app.lockscreen.background.SplashInitTask;

import platform.InitTask;

import pl.droidsonroids.gif.GifImageView;

import app.webview.BoundaryAdapter;

import requests.AdRequestBuilder;

import loader.AdLoader;
import loader.AdInitializer;
import loader.TaskExecutor;

public class Splash extends BaseActivity {

    /**
     * Guards requestAds: the first getAndSet returns false, and every later call returns early,
     * even from another thread.
     */
    public final AtomicBoolean mIsMobileAdsInitializeCalled = new AtomicBoolean(false);
    public ImageView logoImage;
    public GifImageView splashGif;
    public InterstitialAd interstitialAd;
    public boolean adsRequested;
    public SharedPreferences mPrefs;
    public Handler handler;
    public BackgroundTaskRunnable runnable;

    public AdsHelper mAdsHelper;
    public boolean mIsAdsInitialized;
    public BoundaryAdapter boundaryAdapter;
@Override
public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.layout_splash);

    AdsSdk.getInstance();

    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Google Mobile Ads SDK Version: ");
    String sdkVersion = "23.6.0";

    // Splits on dots; anything other than exactly three parts, or a part that is not an integer,
    // falls back to 0.0.0. Example: "23.6.0" gives major 23, minor 6, bug fix 0.
    String[] versionParts = TextUtils.split(sdkVersion, "\\.");
    VersionInfo version;

    if (versionParts.length != 3) {
        version = new VersionInfo(0, 0, 0);
    } else {
        try {
            int major = Integer.parseInt(versionParts[0]);
            int minor = Integer.parseInt(versionParts[1]);
            int bugFix = Integer.parseInt(versionParts[2]);
            version = new VersionInfo(major, minor, bugFix);
        } catch (NumberFormatException e) {
            version = new VersionInfo(0, 0, 0);
        }
    }
    stringBuilder.append(version);

    Log.d("Oscillator", stringBuilder.toString());
    Context applicationContext = getApplicationContext();

    BoundaryAdapter existing = BoundaryAdapter.instance;
    // A lazily created process-wide singleton, built once with the application context so it does
    // not hold this activity.
    if (existing == null) {
        BoundaryAdapter.instance = new BoundaryAdapter(applicationContext, 28);
    }
    BoundaryAdapter adapter = BoundaryAdapter.instance;
    boundaryAdapter = adapter;

    ResultCallback resultCallback = new ResultCallback(this);
    ConsentDebugSettings debugSettings = new AdLoaderBuilder(this).build();
    BoundaryAdapter configHolder = new BoundaryAdapter();
    configHolder.delegate = debugSettings;
    AdRequestBuilder adRequest = new AdRequestBuilder(configHolder);
    // The adapter's delegate is cast to AdLoader, so it must hold one or the cast throws.
    AdLoader adLoader = (AdLoader) adapter.delegate;

    ConfirmationDialogCallback confirmationDialogCallback = new ConfirmationDialogCallback(this, resultCallback);
    ResultCallback wrappedCallback = new ResultCallback(resultCallback);

    // The requested flag is set under the loader's lock before initialization is queued.
    synchronized (adLoader.lock) {
        adLoader.requested = true;
    }
    AdInitializer initializer = adLoader.initializer;

    InitTask
            initTask = new InitTask(initializer, this, adRequest, confirmationDialogCallback, wrappedCallback, 4, false);
    ((TaskExecutor) initializer.executor).execute(initTask);

    // When the loader is already ready, ads are requested now; otherwise requestAds waits for
    // another caller.
    if ((((AdLoader) boundaryAdapter.delegate).isReady())) {
        requestAds();
    }

    mPrefs = getSharedPreferences("PermissionPreference", Context.MODE_PRIVATE);

    handler = new Handler();
    runnable = new BackgroundTaskRunnable(this);
    // After 5000 ms the background runnable runs, unless onDestroy removes it first.
    handler.postDelayed(runnable, 5000L);

    logoImage = findViewById(R.id.logo);
    splashGif = findViewById(R.id.gif);
    /**
     * on click logo image view perform on click action
     */
    logoImage.setOnClickListener(new NavigateClickListener(this,6));

}

    @Override
    public final void onDestroy() {
        // Removes the pending runnable so it does not run after the splash is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
    public final void requestAds() {
        if (mIsMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        ArrayList list = new ArrayList<>();
        TestDeviceConfig testDeviceConfig = new TestDeviceConfig(list);
        AdsSdk adsSdk = AdsSdk.getInstance();
        // The config is replaced under the SDK's lock; the empty list registers no test devices.
        synchronized (adsSdk.lock) {
            adsSdk.config = testDeviceConfig;
        }
        // SplashInitTask with code 0 runs on its own thread, off the main thread.
        Thread thread = new Thread(
                new SplashInitTask(this,0)
        );
        thread.start();
    }

}
