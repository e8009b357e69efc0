// Stand-in for Play's review flow result receiver: completes the flow task when the dialog reports.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource taskSource;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.setResult(null);
    }
}
