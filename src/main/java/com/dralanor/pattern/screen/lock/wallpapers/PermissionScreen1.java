/*
 * Shows the first permission step or, when opened with the "ScreenNxt" extra set to true, skips
 * ahead by posting a NextScreenTask after 450 ms. Otherwise it watches the overlay permission
 * through AppOpsManager with PermissionOpListener and hooks the button to NavigateClickListener
 * with code 4. onDestroy stops the watch and cancels any pending task.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import navigation.NextScreenTask;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import clicks.NavigateClickListener;

import base.BaseActivity;

import app.lockscreen.background.PermissionOpListener;

public class PermissionScreen1 extends BaseActivity {

    public SharedPreferences preferences;
    public AppOpsManager appOpsManager;
    public Handler handler;
    public PermissionOpListener mOpChangedListener = new PermissionOpListener(this);
    /**
     * Posted only on the skip path; onDestroy removes it so it cannot run after the activity is
     * gone.
     */
    public final NextScreenTask mRunnableNextScreen = new NextScreenTask(this,12);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen1);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getBoolean("ScreenNxt", false)) {

            handler = new Handler();
            handler.postDelayed(mRunnableNextScreen, 450);
        } else {

            preferences = getSharedPreferences("PermissionPreference", Context.MODE_PRIVATE);

            Button btnPer1 = findViewById(R.id.btnPermision2);

            appOpsManager = (AppOpsManager) getSystemService("appops");
            // Watching is only set up on API 23 and up; on older versions no listener is
            // registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                appOpsManager.startWatchingMode("android:system_alert_window", getPackageName(),
                        mOpChangedListener);
            }

            btnPer1.setOnClickListener(new NavigateClickListener(this,4));
        }
    }

    @Override
    public final void onDestroy() {
        // On the skip path appOpsManager is null, so this runs only when the watch was set up, and
        // clearing both fields stops a second stop call.
        if (mOpChangedListener != null && appOpsManager != null) {
            appOpsManager.stopWatchingMode(mOpChangedListener);
            mOpChangedListener = null;
            appOpsManager = null;
        }
        if (handler!=null){
            handler.removeCallbacks(mRunnableNextScreen);
        }
        super.onDestroy();
    }

}
