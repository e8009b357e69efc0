// Stand-in for Play's review flow result receiver: completes the flow task when the dialog reports.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ReviewResultReceiver extends ResultReceiver {
    public final tasks.TaskCompletionSource taskSource;

    public ReviewResultReceiver(Handler handler, tasks.TaskCompletionSource taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.setResult(null);
    }
}
