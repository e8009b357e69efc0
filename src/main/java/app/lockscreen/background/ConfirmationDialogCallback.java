/*
 * Runs when the task that yields a ReviewInfo completes and, on success, starts the confirmation
 * flow on the LockSettingPreference screen. Either an already completed task is used, or the
 * confirmation intent is launched through PlayCoreDialogWrapperActivity with a
 * ReviewResultReceiver that completes a TaskCompletionSource. Both paths end by attaching a
 * ReviewFlowListener of kind 3. The activity must be a LockSettingPreference, and pendingRequest
 * must be a ValueHolder whose held value is a Handler.
 */
package app.lockscreen.background;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.dralanor.pattern.screen.lock.wallpapers.LockSettingPreference;

import review.ReviewConfirmationInfo;
import review.ReviewFlowListener;
import review.ReviewInfo;
import review.ReviewResultReceiver;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

import androidx.appcompat.app.AppCompatActivity;
import holders.ValueHolder;

public final class ConfirmationDialogCallback implements OnCompleteListener {
    public final AppCompatActivity activity;
    /**
     * Read only on the dialog path, where its held Handler goes to the result receiver.
     */
    public final Object pendingRequest;

    public ConfirmationDialogCallback(AppCompatActivity activity, Object pendingRequest) {
        this.activity = activity;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void onComplete(Task task) {
        Activity lockSettingPreference = (LockSettingPreference) this.activity;
        // Nothing happens when task.isSuccessful() is false.
        if (task.isSuccessful()) {
            ReviewInfo result = (ReviewInfo) task.getResult();
            ValueHolder manager = (ValueHolder) this.pendingRequest;
            // The result must be a ReviewConfirmationInfo, or this cast throws.
            ReviewConfirmationInfo info = (ReviewConfirmationInfo) result;
            Task flowTask;
            // When info.noDialog is set, no dialog is shown. A new task completed through setResult(null) takes
            // the place of the dialog result.
            if (info.noDialog) {
                flowTask = new Task();
                flowTask.setResult(null);
            } else {
                // Show the confirmation through the wrapper activity and wait for its result.
                Intent intent = new Intent(lockSettingPreference, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.confirmationIntent);
                // Passes this screen's current system UI visibility flags to the wrapper activity
                // along with the confirmation intent.
                intent.putExtra("window_flags", lockSettingPreference.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskSource = new TaskCompletionSource();
                Handler handler = (Handler) manager.held;
                // The receiver holds the TaskCompletionSource, so the task below completes only
                // when the receiver is given a result.
                intent.putExtra("result_receiver", new ReviewResultReceiver(handler, taskSource));
                lockSettingPreference.startActivity(intent);
                flowTask = taskSource.task;
            }
            // The listener is attached in both branches, so the flow ends the same way whether or
            // not a dialog was shown.
            flowTask.addOnCompleteListener(new ReviewFlowListener(3));
        }
    }
}
