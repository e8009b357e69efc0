/*
 * Second permission step, built like the first: with "ScreenNxt" set to true it posts a
 * NextScreenTask after 450 ms. Otherwise it hooks the button to NavigateClickListener with code 5
 * and registers NotificationAccessObserver on the secure setting that lists enabled notification
 * listeners, so changes to notification access reach the observer. onDestroy unregisters the
 * observer and cancels any pending task.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import navigation.NextScreenTask;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Button;

import clicks.NavigateClickListener;

import base.BaseActivity;

import app.lockscreen.background.NotificationAccessObserver;

public class PermissionScreen2 extends BaseActivity {

    public final Uri notiListenerUri = Settings.Secure.getUriFor("enabled_notification_listeners");
    /**
     * The Handler is created during construction on the main thread, so the observer's callbacks
     * are delivered there.
     */
    public final NotificationAccessObserver notificationAccessObserver = new NotificationAccessObserver(this, new Handler());
    public ContentResolver mContentResolver;
    public SharedPreferences preferences;
    public Handler handler;
    public final NextScreenTask mRunnableNextScreen = new NextScreenTask(this,13);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen2);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getBoolean("ScreenNxt", false)) {

            handler = new Handler();
            handler.postDelayed(mRunnableNextScreen, 450);
        } else {
            // Trying to get preference app


            preferences = getSharedPreferences("PermissionPreference", Context.MODE_PRIVATE);
            Button btnPer2 = findViewById(R.id.btnPermision3);
            btnPer2.setOnClickListener(new NavigateClickListener(this,5));
           mContentResolver = getContentResolver();
            // notifyForDescendants is false, so only changes to this exact URI are reported.
            mContentResolver.registerContentObserver(notiListenerUri, false, notificationAccessObserver);
        }
    }

    @Override
    public final void onDestroy() {
        // mContentResolver is set only on the non-skip path, so unregistering happens only when
        // the observer was registered.
        if (mContentResolver != null && notificationAccessObserver != null) {
            mContentResolver.unregisterContentObserver(notificationAccessObserver);
        }
        if (handler!=null){
            handler.removeCallbacks(mRunnableNextScreen);
        }
        super.onDestroy();
    }

}
