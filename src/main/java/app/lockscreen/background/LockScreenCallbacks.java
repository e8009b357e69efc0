package app.lockscreen.background;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompatImpl;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dralanor.pattern.screen.lock.wallpapers.InsertPatternActivity;
import com.dralanor.pattern.screen.lock.wallpapers.SimpleLockScreen;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import x1.F_2;
import x1.G_2;
import x1.H_2;
import x1.r_2;
import x1.t_2;

/** Shared callback whose behaviour is selected by {@link #kind}. */
public final class LockScreenCallbacks implements PatternListener, E1.a_2, OnApplyWindowInsetsListener, H_2, i2.c, G_2 {
    /**
     * Each method casts target to the type its kind expects. Calling a method meant for another
     * kind fails with ClassCastException.
     */
    public final int kind;
    public Object target;

    public LockScreenCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a_4() {
        // Kinds 4 and 6 build their own objects. Every other kind delegates to target as F_2,
        // which must be non-null.
        switch (this.kind) {
            case 4:
                return new x1.c((x1.b_2) ((x1.b_2) this.target).m);
            case 6:
                r_2 source = x1.s_2.b;
                t_2.c(source);
                return new x1.i_2((LockScreenCallbacks) this.target, source);
            default:
                F_2 factory = (F_2) this.target;
                if (factory != null) {
                    return factory.a_4();
                }
                // A missing factory is a state error, not a null result.
                throw new IllegalStateException();
        }
    }

    @Override
    public Object e(E1.o_2 task) {
        u1.g_2 client = (u1.g_2) this.target;
        // When task.e() or task.d holds, the task passes through unchanged.
        if (task.e() || task.d) {
            return task;
        }
        Exception exception = task.b();
        if (exception instanceof j1.d_2) {
            int statusCode = ((j1.d_2) exception).m.m;
            // These codes fall back to the secondary source.
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                return ((u1.e_2) client.o).e();
            }
            // Codes 43000 and 15 become new failed tasks with a readable message, and the original
            // status is dropped. Other codes and other exception types pass through unchanged.
            if (statusCode == 43000) {
                Exception internalError = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                E1.o_2 failedTask = new E1.o_2();
                failedTask.f(internalError);
                return failedTask;
            }
            if (statusCode == 15) {
                Exception timeoutError = new Exception("The operation to get app set ID timed out. Please try again later.");
                E1.o_2 failedTask = new E1.o_2();
                failedTask.f(timeoutError);
                return failedTask;
            }
        }
        return task;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Equal insets skip both the update and the layout request.
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            boolean hasInsets = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.drawStatusBarBackground = hasInsets;
            // The view skips drawing only when there are no insets and no background.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
            WindowInsetsCompatImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewProperties = ViewCompat.viewProperties;
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void g(x1.h_2 value) {
        ((AtomicReference) this.target).set(value);
    }

    public LockScreenCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPatternDetected(ArrayList arrayList) {
        String tag = InsertPatternActivity.TAG;
        InsertPatternActivity insertPatternActivity = (InsertPatternActivity) this.target;
        PatternDisplayMode patternDisplayMode = PatternDisplayMode.Wrong;
        // Patterns with fewer than 4 points are rejected without touching recordedPattern.
        if (arrayList.size() < 4) {
            SimpleLockScreen.patternView.setDisplayMode(patternDisplayMode);
            SimpleLockScreen.statusText.setText("connect_4dots_message");
            return;
        }
        ArrayList recorded = insertPatternActivity.recordedPattern;
        // The first valid pattern is copied as the recording. The next one drawn is compared
        // against it.
        if (recorded == null) {
            insertPatternActivity.recordedPattern = new ArrayList();
            insertPatternActivity.recordedPattern.addAll(arrayList);
            SimpleLockScreen.statusText.setText("pattern_record_message");
            insertPatternActivity.confirmButton.setEnabled(true);
            return;
        }
        // The match compares the string forms of both lists, not the lists themselves.
        if (util.Utils.patternToString(recorded).equals(util.Utils.patternToString(arrayList))) {
            SimpleLockScreen.statusText.setText("your_new_unlock_pattern_message");
            insertPatternActivity.confirmButton.setEnabled(true);
            return;
        }
        // On a mismatch the first recording is kept, so the user can redraw to confirm.
        SimpleLockScreen.statusText.setText("redraw_pattern_to_confirm_message");
        insertPatternActivity.confirmButton.setEnabled(false);
        SimpleLockScreen.patternView.setDisplayMode(patternDisplayMode);
    }

    @Override
    public void onPatternCleared() {
        SimpleLockScreen.patternView.setDisplayMode(PatternDisplayMode.Correct);
        SimpleLockScreen.statusText.setText("release_finger_when_done_message");
        InsertPatternActivity insertPatternActivity = (InsertPatternActivity) this.target;
        insertPatternActivity.confirmButton.setEnabled(false);
        // The recording is discarded only while the button shows string 2131755080. Otherwise the
        // first pattern survives a clear.
        if (insertPatternActivity.getApplicationContext().getString(2131755080).contentEquals(insertPatternActivity.confirmButton.getText())) {
            insertPatternActivity.recordedPattern = null;
        }
    }
}
