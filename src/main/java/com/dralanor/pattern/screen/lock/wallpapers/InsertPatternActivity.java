/*
 * Runs a two-pass pattern entry that uses the button label as its step state. onCreate attaches a
 * pattern listener built with this activity and puts this screen's views in SimpleLockScreen's
 * static fields, where that listener works. The first press switches to confirm mode. The second
 * press reads recordedPattern, which this class never assigns, and persists it.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;

import ads.AdRequest;
import ads.AdRequestOptions;
import ads.InterstitialAd;

import java.util.ArrayList;

import app.lockscreen.background.AdLoadCallback;
import app.lockscreen.background.LockScreenCallbacks;
import base.BaseActivity;
import util.Utils;

/**
 * Records a new pattern: drawn once, then the button asks for it again, and once both match the
 * button saves it in "city" and returns RESULT_OK.
 */
public class InsertPatternActivity extends BaseActivity {

    /**
     * This must be set before the save press, since patternToString iterates it.
     */
    public ArrayList recordedPattern;
    public Button confirmButton;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_pattern);
        // LockScreenCallbacks works on the SimpleLockScreen statics, so this screen's views go there.
        SimpleLockScreen.statusText = findViewById(R.id.statusText);
        SimpleLockScreen.patternView = findViewById(R.id.lock_pattern);
        SimpleLockScreen.patternView.setOnPatternListener(new LockScreenCallbacks(this, 0));
        SimpleLockScreen.statusText.setText("draw_pattern_and_press_continue");
        confirmButton = findViewById(R.id.continueButton);
        confirmButton.setOnClickListener(view -> onButtonClick());
        // Loading starts at creation, apart from the pattern flow, and the load callback receives
        // this activity.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", new AdRequest(new AdRequestOptions()), new AdLoadCallback(this, 0));
    }

    public final void onButtonClick() {
        // A continue label means the first pass, and any other label means the confirm pass.
        if (getString(R.string.btn_continue).contentEquals(confirmButton.getText())) {
            confirmButton.setText(R.string.btn_confirm);
            // The button stays disabled until something enables it again, so the save branch
            // cannot run straight after the first press.
            confirmButton.setEnabled(false);
            SimpleLockScreen.patternView.clearPattern();
            SimpleLockScreen.statusText.setText("redraw_pattern_to_confirm_message");
            return;
        }
        // One digit is stored per cell. For example, an L down the left column and along the
        // bottom, (0,0) (1,0) (2,0) (2,1) (2,2), becomes "03678".
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("city", Utils.patternToString(recordedPattern)).apply();
        // RESULT_OK is what the pattern-entry result callback checks before turning the lock on.
        setResult(RESULT_OK);
        finish();
    }
}
