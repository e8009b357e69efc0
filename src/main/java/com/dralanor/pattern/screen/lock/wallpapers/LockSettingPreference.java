/*
 * Sets up the settings screen: a banner ad prepared on a background thread, an in-app review
 * request, click handlers for the lock switch and the language, share, wallpaper and about rows,
 * and a start of LockScreenService when the lock is enabled but the service is not running. Both
 * review branches end in a Task, either failed at once when there is no service client or
 * completed later by a runnable posted to the client's handler, and a ConfirmationDialogCallback
 * listens on it. The lifecycle methods pass pause, resume and destroy to the banner, and each
 * checks it for null first.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import tasks.TaskCompletionSource;
import tasks.Task;

import util.AppUtils;

import ads.BannerAdView;

import results.ResultCallback;

import sdk.PlayLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.ActivityResultContract;

import com.google.android.gms.common.api.Status;
import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockScreenService;

import base.BaseActivity;

import launch.ServiceLauncher;

import connection.ReviewStartRunnable;
import connection.ServiceClient;

import errors.ReviewErrorCodes;

import helpers.ViewHelper;

import review.ReviewErrorResult;
import review.ReviewFlowRequest;
import review.ReviewManagerFactory;

import java.util.HashMap;
import java.util.Locale;

import app.lockscreen.background.AdSetupRunnable;
import app.lockscreen.background.ConfirmationDialogCallback;
import app.lockscreen.background.SettingsClickListener;

public class LockSettingPreference extends BaseActivity {

    public LockSettingPreference self;
    public ImageView imageView;
    public BannerAdView adView;
    public FrameLayout frameLayout;
    /**
     * Registered while the field is initialized, before onCreate runs, because a launcher must be
     * registered before the activity starts; the shared counter makes each key unique.
     */
    public final ActivityResultLauncher activityResultLauncher = resultRegistry.register(
            "activity_rq#" + requestCounter.getAndIncrement(), this, new ActivityResultContract(2), new ResultCallback(this));

@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    self = this;
    setContentView(R.layout.activity_setting_preference);

    frameLayout = findViewById(R.id.frameLayout);
    // Ad setup runs off the main thread, so adView can still be null when the lifecycle methods
    // run.
    AdSetupRunnable adSetupRunnable = new AdSetupRunnable(this, 1);
    Thread thread = new Thread(adSetupRunnable);
    thread.start();
    // Create an instance of the ReviewManager
    Context applicationContext = getApplicationContext();
    // Falls back to the activity itself when no application context is returned.
    if (applicationContext == null) {
        applicationContext = this;
    }
    ReviewManagerFactory factory = new ReviewManagerFactory(applicationContext);
    ViewHelper reviewHelper = new ViewHelper(factory);
    // The manager is read back from the helper's value field and cast, so that field must hold the
    // factory built above.
    ReviewManagerFactory manager = (ReviewManagerFactory) reviewHelper.value;
    PlayLogger logger = ReviewManagerFactory.logger;
    logger.info("requestInAppReview (%s)", new Object[]{manager.packageName});
    ServiceClient client = manager.serviceClient;
    Task reviewTask;
    // With no service client, and per the log message no official Play Store app, the task is
    // failed at once with status code -1 and no work is posted.
    if (client == null) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", PlayLogger.format(logger.tag,
                    "Play Store app is either not installed or not the official version", new Object[0]));
        }
        HashMap messages = ReviewErrorCodes.messages;
        // The message is "Review Error(-1): " followed by the mapped text and a reference anchor
        // when -1 is a key in the messages map, or by nothing otherwise.
        String format = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                !messages.containsKey(-1) ? ""
                : (String) messages.get(-1)
                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                + (String) ReviewErrorCodes.anchors.get(-1) + ")");
        Status status = new Status(-1, format, null, null);
        ReviewErrorResult reviewErrorResult = new ReviewErrorResult(status);
        reviewTask = new Task();
        reviewTask.setException(reviewErrorResult);
    } else {
        TaskCompletionSource taskSource = new TaskCompletionSource();
        ReviewFlowRequest reviewFlowRequest = new ReviewFlowRequest(manager, taskSource, taskSource);
        ReviewStartRunnable reviewStartRunnable = new ReviewStartRunnable(client, taskSource, taskSource, reviewFlowRequest);
        Handler handler = client.getHandler();
        // The request runs on the client's handler; the task returned here belongs to the source
        // and is completed later through it.
        handler.post(reviewStartRunnable);
        reviewTask = taskSource.task;
    }
    // The listener is attached after both branches, so it gets the already-failed task as well as
    // the real request.
    reviewTask.addOnCompleteListener(new ConfirmationDialogCallback(this, reviewHelper));
    // Find the RelativeLayout
    RelativeLayout statusSwitchRelativelayout = findViewById(R.id.statusSwitchRelativelayout);
// Find the ImageView
    imageView = findViewById(R.id.statusSwitchImageView);
// Set the click listener
    statusSwitchRelativelayout.setOnClickListener(new SettingsClickListener(this,0));
    //العربية
    LinearLayoutCompat ar = findViewById(R.id.ar);
    ar.setOnClickListener(new SettingsClickListener(this,1));

//English
    LinearLayoutCompat eng = findViewById(R.id.eng);
    eng.setOnClickListener(new SettingsClickListener(this,2));

    //مشاركة التطبيق
    LinearLayoutCompat appShare = findViewById(R.id.appShare);
    appShare.setOnClickListener(new SettingsClickListener(this,4));

    //صمم خلفيات قفل الهاتف
    LinearLayoutCompat wallpapers = findViewById(R.id.wallpapers);
    wallpapers.setOnClickListener(new SettingsClickListener(this,3));

    //About us
    LinearLayoutCompat about = findViewById(R.id.about);
    about.setOnClickListener(new SettingsClickListener(this,5));
    // Starts the service only when the lock is enabled and the static isRunning flag is false, so
    // reopening settings does not start it a second time.
    if (AppUtils.isLockEnabled(this) && !LockScreenService.isRunning){

        Intent it = new Intent(this, LockScreenService.class);
        // From Android O a foreground service start is used; older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ServiceLauncher.startForegroundService(this, it);
        } else {
            startService(it);
        }

    }
    boolean locked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("LockScreen1", false);
    if (locked) {
        // The stored lock flag shows the switch on until the "PinCodeLockScreen" flag below decides.
        imageView.setImageResource(R.drawable.switch_on);
    }
    // This sets the switch on whatever "LockScreen1" holds, and the branch below then overwrites
    // it, so "PinCodeLockScreen" alone decides the final image: true shows switch_on, false shows
    // switch_off.
    imageView.setImageResource(R.drawable.switch_on);
    boolean pinLockEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PinCodeLockScreen", false);
    if (pinLockEnabled) {
        imageView.setImageResource(R.drawable.switch_on);
    } else {
        imageView.setImageResource(R.drawable.switch_off);
    }
}

    /**
     * Destroys the banner before super.onDestroy; it is null when ad setup has not yet assigned
     * it.
     */
    @Override
    public final void onDestroy() {
        BannerAdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Pause and resume are passed on only when the banner exists.
     */
    @Override
    public final void onPause() {
        super.onPause();
        BannerAdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerAdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }



}
