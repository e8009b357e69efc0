/*
 * One class plays several unrelated callback roles, and each interface method casts target to its
 * own type, so the stored object must match the method being called. As Provider it builds consent
 * objects or delegates to a DoubleCheck. As Continuation it maps app set ID task failures. As
 * insets listener it updates a CoordinatorLayout, and as form-load listener it stores the form in
 * an AtomicReference. As PatternListener it drives the record-then-confirm pattern flow of
 * InsertPatternActivity through the static views of SimpleLockScreen.
 */
package app.lockscreen.background;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompatImpl;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dralanor.pattern.screen.lock.wallpapers.InsertPatternActivity;
import com.dralanor.pattern.screen.lock.wallpapers.R;
import com.dralanor.pattern.screen.lock.wallpapers.SimpleLockScreen;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import util.Utils;

import gms.ApiException;
import tasks.Continuation;
import tasks.Task;

import consent.ConsentComponent;
import consent.ConsentForm;
import consent.ConsentFormComponent;
import consent.ConsentFormManager;
import consent.ConsentThreads;
import consent.DoubleCheck;
import consent.OnConsentFormLoadSuccessListener;
import consent.Provider;
import consent.ConsentWorker;
import consent.Preconditions;

import appset.AppSetIdStore;
import holders.ValueHolder;

/** Shared callback whose behaviour is selected by {@link #kind}. */
public final class LockScreenCallbacks implements PatternListener, Continuation, OnApplyWindowInsetsListener, Provider, OnConsentFormLoadSuccessListener {
    /**
     * Only get() reads kind, where 4 and 6 are special; every other method ignores it.
     */
    public final int kind;
    /**
     * Not final, and null after the one-argument constructor; get() on a default kind then throws
     * IllegalStateException.
     */
    public Object target;

    public LockScreenCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kinds 4 and 6 build their own objects. Every other kind delegates to target as DoubleCheck,
        // which must be non-null.
        switch (this.kind) {
            case 4:
                return new ConsentFormComponent(((ConsentComponent) this.target).self);
            case 6:
                ConsentWorker source = ConsentThreads.worker;
                // Fails before the manager is built if the shared worker is not set.
                Preconditions.checkNotNullFromProvides(source);
                // Here target must itself be a LockScreenCallbacks.
                return new ConsentFormManager((LockScreenCallbacks) this.target, source);
            default:
                DoubleCheck factory = (DoubleCheck) this.target;
                if (factory != null) {
                    return factory.get();
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public Object then(Task task) {
        // Only the fallback codes use the client; its held value must be an AppSetIdStore.
        ValueHolder client = (ValueHolder) this.target;
        // When task.isSuccessful() or task.canceled holds, the task passes through unchanged.
        if (task.isSuccessful() || task.canceled) {
            return task;
        }
        // An exception that is not an ApiException falls through, and the original failed task is
        // returned.
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException) exception).status.statusCode;
            // These codes fall back to the secondary source.
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                // For example, a failure with status 43002 is replaced by the task from
                // getAppSetId(), so the next step sees that task's outcome instead.
                return ((AppSetIdStore) client.held).getAppSetId();
            }
            // 43000 and 15 swap the failure for a new failed task with a readable message; any
            // other code returns the original task.
            if (statusCode == 43000) {
                Exception internalError = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                Task failedTask = new Task();
                failedTask.setException(internalError);
                return failedTask;
            }
            if (statusCode == 15) {
                Exception timeoutError = new Exception("The operation to get app set ID timed out. Please try again later.");
                Task failedTask = new Task();
                failedTask.setException(timeoutError);
                return failedTask;
            }
        }
        return task;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Equal insets are skipped, so dispatching the same insets again changes no drawing state
        // and requests no layout.
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            boolean hasInsets = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.drawStatusBarBackground = hasInsets;
            // Drawing stays on if the status bar background is needed or a background drawable
            // exists; for example, a top inset of 0 with no background turns drawing off.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
            WindowInsetsCompatImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested whenever the insets changed, whether or not they are consumed.
            coordinatorLayout.requestLayout();
        }
        // The same insets object is always returned.
        return insets;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm value) {
        ((AtomicReference) this.target).set(value);
    }

    /**
     * Sets target at construction; the one-argument constructor leaves it for later assignment.
     */
    public LockScreenCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPatternDetected(ArrayList pattern) {
        // The status text and pattern view are static fields of SimpleLockScreen, so they must be
        // set before a pattern arrives.
        InsertPatternActivity insertPatternActivity = (InsertPatternActivity) this.target;
        PatternDisplayMode patternDisplayMode = PatternDisplayMode.Wrong;
        // Example: a 3-dot pattern shows Wrong mode and the 4-dot message and leaves the recording
        // and button untouched.
        if (pattern.size() < 4) {
            SimpleLockScreen.patternView.setDisplayMode(patternDisplayMode);
            SimpleLockScreen.statusText.setText("connect_4dots_message");
            return;
        }
        ArrayList recorded = insertPatternActivity.recordedPattern;
        if (recorded == null) {
            // The first valid pattern is copied into a new list, so later changes to the caller's
            // list do not reach the recording.
            insertPatternActivity.recordedPattern = new ArrayList();
            insertPatternActivity.recordedPattern.addAll(pattern);
            SimpleLockScreen.statusText.setText("pattern_record_message");
            insertPatternActivity.confirmButton.setEnabled(true);
            return;
        }
        // The match compares the string forms of both lists, not the lists themselves.
        if (Utils.patternToString(recorded).equals(Utils.patternToString(pattern))) {
            SimpleLockScreen.statusText.setText("your_new_unlock_pattern_message");
            insertPatternActivity.confirmButton.setEnabled(true);
            return;
        }
        // A mismatch keeps the first recording, so the next drawing is checked against it again.
        SimpleLockScreen.statusText.setText("redraw_pattern_to_confirm_message");
        insertPatternActivity.confirmButton.setEnabled(false);
        SimpleLockScreen.patternView.setDisplayMode(patternDisplayMode);
    }

    @Override
    public void onPatternCleared() {
        // Every clear resets the view to Correct and disables the button before the recording is
        // checked.
        SimpleLockScreen.patternView.setDisplayMode(PatternDisplayMode.Correct);
        SimpleLockScreen.statusText.setText("release_finger_when_done_message");
        InsertPatternActivity insertPatternActivity = (InsertPatternActivity) this.target;
        insertPatternActivity.confirmButton.setEnabled(false);
        // The recording is discarded only while the button shows string btn_continue. Otherwise the
        // first pattern survives a clear.
        if (insertPatternActivity.getApplicationContext().getString(R.string.btn_continue).contentEquals(insertPatternActivity.confirmButton.getText())) {
            insertPatternActivity.recordedPattern = null;
        }
    }
}
