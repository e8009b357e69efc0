package app.lockscreen.background;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.dralanor.pattern.screen.lock.wallpapers.LockSettingPreference;

/**
 * Acts on a finished task whose result carries confirmation info. It either completes at once or
 * launches the wrapper activity and waits for its result.
 */
public final class ConfirmationDialogCallback implements E1.c {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final Object pendingRequest;

    public ConfirmationDialogCallback(androidx.appcompat.app.AppCompatActivity activity, Object pendingRequest) {
        this.activity = activity;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void c(E1.o_2 task) {
        int defaultValue = LockSettingPreference.DEFAULT_VALUE;
        Activity lockSettingPreference = (LockSettingPreference) this.activity;
        // Nothing happens when task.e() is false.
        if (task.e()) {
            f2.b_2 result = (f2.b_2) task.c();
            u1.g_2 manager = (u1.g_2) this.pendingRequest;
            f2.c info = (f2.c) result;
            E1.o_2 flowTask;
            // When info.n is set, no dialog is shown. A new task completed through g(null) takes
            // the place of the dialog result.
            if (info.n) {
                flowTask = new E1.o_2();
                flowTask.g(null);
            } else {
                // Show the confirmation through the wrapper activity and wait for its result.
                Intent intent = new Intent(lockSettingPreference, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.m);
                // The caller's system UI visibility is passed along so the wrapper window can
                // match it.
                intent.putExtra("window_flags", lockSettingPreference.getWindow().getDecorView().getWindowSystemUiVisibility());
                E1.f taskSource = new E1.f();
                Handler handler = (Handler) manager.o;
                // taskSource goes to the result receiver on the manager's handler, and its task
                // becomes flowTask.
                intent.putExtra("result_receiver", new f2.d_2(handler, taskSource));
                lockSettingPreference.startActivity(intent);
                flowTask = taskSource.a;
            }
            flowTask.a(new review.ReviewFlowListener(3));
        }
    }
}
