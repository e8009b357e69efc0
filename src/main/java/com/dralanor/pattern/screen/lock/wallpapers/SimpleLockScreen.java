/*
 * Draws a pattern lock screen as an overlay view added to the WindowManager, with the same
 * parameters also set on its own window. onCreate picks the window type and flags by API level,
 * inflates the layout into a RelativeLayout, sets the wallpaper from "selecttheme", wires the
 * pattern view to a BoundaryAdapter listener and starts banner setup on a thread. onResume shows
 * the time and date and registers a TIME_TICK receiver; onPause unregisters it and, unless a call
 * is flagged, brings the task back to the front. unlockState decides what onDestroy writes to
 * MyApplication.lockScreenActive.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import ads.BannerAdView;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockNotificationListening;

import base.BaseActivity;

import app.lockscreen.background.AdBannerTask;

import platform.DisplayUtils;

import receivers.TimeTickReceiver;

import app.webview.BoundaryAdapter;

import helpers.ViewHelper;

public class SimpleLockScreen extends BaseActivity {

    /**
     * Set in onCreate to the most recently created screen.
     */
    public static SimpleLockScreen instance;
    public static TextView statusText;
    public static LockPatternView patternView;
    /**
     * Pattern events from patternView go to this adapter, which is built with this activity.
     */
    public final BoundaryAdapter patternListener = new BoundaryAdapter(this);
    public WindowManager windowManager;
    public RelativeLayout mLayout;
    public TimeTickReceiver timeTickReceiver;
    public SharedPreferences settings;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView themeImage;
    public Button button;
    /**
     * 0 means still locked; onDestroy treats any other value as unlocked and clears
     * MyApplication.lockScreenActive.
     */
    public int unlockState = 0;

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        WindowManager.LayoutParams localLayoutParams;
        // API 24 and below use a TYPE_TOAST window that also dismisses the keyguard and shows over
        // it.
        if (Build.VERSION.SDK_INT <= 24) {
            localLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_TOAST,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED, PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT == 26) {
            // API 26 uses TYPE_APPLICATION_OVERLAY for the app overlay and adds only
            // show-when-locked.
            localLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                    PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT >= 27) {
            // API 27 and up use the overlay type with no keyguard flags.
            localLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        } else {
            // Reached only on API 25, the one level the branches above skip; it uses
            // TYPE_SYSTEM_ERROR with the keyguard flags.
            localLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED, PixelFormat.TRANSLUCENT);
        }

        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and up, SHORT_EDGES is ORed into the current mode so the overlay can
            // extend into a cutout on the short edges.
            DisplayUtils.setCutoutMode(localLayoutParams, localLayoutParams.layoutInDisplayCutoutMode | WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        this.windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

        this.mLayout = new RelativeLayout(getBaseContext());

        getWindow().setAttributes(localLayoutParams);

        View.inflate(this, R.layout.activity_screen_same, this.mLayout);
        // The overlay goes through the application-context WindowManager, so it is not removed
        // when the activity ends; onDestroy removes it.
        this.windowManager.addView(this.mLayout, localLayoutParams);

        instance = this;
        this.unlockState = 0;

        PreferenceManager.getDefaultSharedPreferences(SimpleLockScreen.this);

        this.themeImage = this.mLayout.findViewById(R.id.themeImage);

        this.settings = getSharedPreferences("SettingPreference", MODE_PRIVATE);
        // Values 1 to 9 map to wall_1 to wall_9, and a missing key reads as 1; any other stored
        // value leaves the image from the layout. Example: a stored 4 shows wall_4.
        if (this.settings.getInt("selecttheme", 1) == 1) {
            this.themeImage.setImageResource(R.drawable.wall_1);
        } else if (this.settings.getInt("selecttheme", 1) == 2) {
            this.themeImage.setImageResource(R.drawable.wall_2);
        } else if (this.settings.getInt("selecttheme", 1) == 3) {
            this.themeImage.setImageResource(R.drawable.wall_3);
        } else if (this.settings.getInt("selecttheme", 1) == 4) {
            this.themeImage.setImageResource(R.drawable.wall_4);
        } else if (this.settings.getInt("selecttheme", 1) == 5) {
            this.themeImage.setImageResource(R.drawable.wall_5);
        } else if (this.settings.getInt("selecttheme", 1) == 6) {
            this.themeImage.setImageResource(R.drawable.wall_6);
        } else if (this.settings.getInt("selecttheme", 1) == 7) {
            this.themeImage.setImageResource(R.drawable.wall_7);
        } else if (this.settings.getInt("selecttheme", 1) == 8) {
            this.themeImage.setImageResource(R.drawable.wall_8);
        } else if (this.settings.getInt("selecttheme", 1) == 9) {
            this.themeImage.setImageResource(R.drawable.wall_9);
        }

        this.statusText = this.mLayout.findViewById(R.id.statusText);
        this.patternView = this.mLayout.findViewById(R.id.lock_pattern);
        this.patternView.setTactileFeedbackEnabled(false);
        this.button = this.mLayout.findViewById(R.id.continueButton);
        // The second card is hidden, so only the pattern card shows.
        this.mLayout.findViewById(R.id.secondCard).setVisibility(View.GONE);
        this.statusText.setText("draw_pattern_and_press_continue");
        this.patternView.setOnPatternListener(this.patternListener);
        this.titleText = this.mLayout.findViewById(R.id.titleLabel);
        this.subtitleText = this.mLayout.findViewById(R.id.subtitleLabel);
        // The font is loaded from the app's assets each time the screen is created, and only the
        // title uses it.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "HelveticaNeue-Thin.otf");
        this.titleText.setTypeface(typeface);
        frameLayout = mLayout.findViewById(R.id.bannerLayout);

        // The banner is set up on its own thread, so adView may be null in the lifecycle
        // methods.
        Thread thread3 = new Thread(new AdBannerTask(this,0));
        thread3.start();

        // Immersive sticky with a hidden navigation bar keeps the bar hidden over the overlay; a
        // swipe shows it only briefly.
        this.mLayout.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Errors in teardown, such as the overlay already being gone, are printed and swallowed so
        // onDestroy returns normally.
        try {
            // With unlockState still 0 the screen counts as active, so lockScreenActive stays true
            // after destroy.
            if (this.unlockState == 0) {
                MyApplication.lockScreenActive = true;
            } else {
                MyApplication.lockScreenActive = false;
            }
            this.windowManager.removeView(this.mLayout);
            this.mLayout.removeAllViews();
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is consumed here without calling super, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Null only before the first onResume; onResume makes a new receiver each time, so each
        // registration has a matching unregister here.
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
        // A paused lock screen still counts as active.
        MyApplication.lockScreenActive = true;
        // Unless the incoming-call flag is set, the task is brought back to the front at once;
        // during a call it stays in the background.
        if (!LockNotificationListening.incomingCall) {
            ActivityManager activityManager = (ActivityManager) getApplicationContext()
                    .getSystemService(ACTIVITY_SERVICE);
            activityManager.moveTaskToFront(getTaskId(), 0);
        }
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        MyApplication.lockScreenActive = true;
        // Built with both labels and the time plus date flags and applied once here, because the
        // tick receiver below only fires once a minute.
        ViewHelper viewHelper = new ViewHelper(titleText, subtitleText, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE, false);
        viewHelper.apply();

        IntentFilter intentFilter = new IntentFilter();
        // ACTION_TIME_TICK is sent once a minute and only reaches receivers registered in code, as
        // this one is.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        this.timeTickReceiver = new TimeTickReceiver(this.titleText, this.subtitleText);
        registerReceiver(this.timeTickReceiver, intentFilter);
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    public BannerAdView adView;
    /**
     * Found in onCreate just before the banner thread starts.
     */
    public FrameLayout frameLayout;

}
