/*
 * Drives the pattern lock through Robolectric in three ways: recording and confirming a pattern
 * from the settings screen, unlocking the lock screen with the saved pattern, and round-tripping
 * LockPatternView's saved state through a Parcel. Touches are synthesized on a 300x300 layout, so
 * each of the nine cells is a 100-pixel square. The status message and display mode are read back
 * after each stroke. The pattern view and status text are read through static fields on
 * SimpleLockScreen, even while InsertPatternActivity is the screen under test.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.lockscreen.background.PatternDisplayMode;
import app.lockscreen.background.PatternSavedState;
import com.dralanor.pattern.screen.lock.wallpapers.dralanor_service.LockScreenService;

@RunWith(RobolectricTestRunner.class)
public class PatternTest {

    /**
     * The lock and service flags are static, so they are cleared before each test to keep one
     * test's state out of the next.
     */
    @Before
    public void reset() {
        Constant.lockActive = false;
        LockScreenService.isRunning = false;
    }

    /** Lays the view out at 300x300 and drags a finger through the given cells (row * 3 + column). */
    static void draw(LockPatternView view, int... cells) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        // Sends cells.length + 1 events: DOWN on the first cell, MOVE on each later one, then UP
        // at the last cell again. For 0,1,2,5 that is DOWN(50,50), MOVE(150,50), MOVE(250,50),
        // MOVE(250,150), UP(250,150). At least one cell is needed.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Cell centres are column*100+50 and row*100+50; cell 5 is row 1, column 2, so its
            // centre is (250,150).
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell % 3 * 100 + 50, cell / 3 * 100 + 50, 0));
        }
    }

    static String status() {
        return SimpleLockScreen.statusText.getText().toString();
    }

    @Test
    public void recordingAPatternTurnsTheLockOn() {
        LockSettingPreference settings = Robolectric.buildActivity(LockSettingPreference.class).setup().get();
        settings.findViewById(R.id.statusSwitchRelativelayout).performClick();
        // The switch opens InsertPatternActivity for a result, and this same request intent is
        // used to start it and later to hand the result back.
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(InsertPatternActivity.class.getName(), request.getComponent().getClassName());

        InsertPatternActivity insert = Robolectric.buildActivity(InsertPatternActivity.class, request).setup().get();
        LockPatternView view = SimpleLockScreen.patternView;
        assertEquals("Continue", insert.confirmButton.getText().toString());
        // Three cells are rejected as too short: the view turns Wrong and Continue stays disabled.
        draw(view, 0, 1, 2);
        assertEquals("connect_4dots_message", status());
        assertEquals(PatternDisplayMode.Wrong, view.displayMode);
        assertFalse(insert.confirmButton.isEnabled());

        draw(view, 0, 1, 2, 5);
        assertEquals("pattern_record_message", status());
        assertTrue(insert.confirmButton.isEnabled());
        insert.confirmButton.performClick();
        assertEquals("Confirm", insert.confirmButton.getText().toString());

        // On the confirm step, a different four-cell pattern is refused and the button stays off.
        draw(view, 0, 3, 6, 7);
        assertEquals("redraw_pattern_to_confirm_message", status());
        assertFalse(insert.confirmButton.isEnabled());
        assertEquals(PatternDisplayMode.Wrong, view.displayMode);

        draw(view, 0, 1, 2, 5);
        assertEquals("your_new_unlock_pattern_message", status());
        insert.confirmButton.performClick();
        // The confirmed pattern is stored as its cell digits under the "city" key.
        assertEquals("0125", PreferenceManager.getDefaultSharedPreferences(insert).getString("city", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(insert).getResultCode());
        assertTrue(insert.isFinishing());

        // The result is handed to the settings activity by hand; after it arrives, the lock
        // preference is on, the image changes, lockActive is set and the service is started.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("PinCodeLockScreen", false));
        assertEquals(2131165462, shadowOf(settings.imageView.getDrawable()).getCreatedFromResId());
        assertTrue(Constant.lockActive);
        assertEquals(LockScreenService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theSavedPatternUnlocksTheLockScreen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("city", "0125").apply();
        ActivityController<SimpleLockScreen> controller = Robolectric.buildActivity(SimpleLockScreen.class).setup();
        SimpleLockScreen lock = controller.get();
        LockPatternView view = SimpleLockScreen.patternView;

        draw(view, 0, 1);
        assertEquals("connect_4dots_message", status());
        draw(view, 0, 3, 6, 7);
        assertEquals("redraw_pattern_to_confirm_message", status());
        assertEquals(PatternDisplayMode.Wrong, view.displayMode);
        // A lone DOWN at cell 0 starts a fresh stroke, which returns the view from Wrong to
        // Correct without unlocking.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertEquals("release_finger_when_done_message", status());
        assertEquals(PatternDisplayMode.Correct, view.displayMode);
        assertFalse(lock.button.isEnabled());
        assertFalse(lock.isFinishing());

        draw(view, 0, 1, 2, 5);
        assertEquals(1, lock.unlockState);
        assertTrue(lock.isFinishing());
        // Idling the main looper runs the work the finishing activity posted before the controller
        // tears it down; after the full teardown, lockScreenActive reads false.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        assertFalse(MyApplication.lockScreenActive);
    }

    @Test
    public void patternViewKeepsItsStateAcrossSaveAndRestore() {
        LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication(), null);
        draw(view, 4, 0, 8, 2);
        view.setDisplayMode(PatternDisplayMode.Wrong);
        view.setTactileFeedbackEnabled(false);
        view.setEnabled(false);
        Parcel parcel = Parcel.obtain();
        view.onSaveInstanceState().writeToParcel(parcel, 0);
        // Writing leaves the parcel positioned at its end, so it is rewound before CREATOR reads
        // it back.
        parcel.setDataPosition(0);
        Parcelable state = PatternSavedState.CREATOR.createFromParcel(parcel);

        LockPatternView restored = new LockPatternView(RuntimeEnvironment.getApplication(), null);
        restored.onRestoreInstanceState(state);
        assertEquals(view.pattern, restored.pattern);
        assertEquals(PatternDisplayMode.Wrong, restored.displayMode);
        assertFalse(restored.tactileFeedbackEnabled);
        assertFalse(restored.isEnabled());
        assertEquals(View.VISIBLE, restored.getVisibility());
    }
}
