// Stand-in for Play's review flow result receiver: completes the flow task when the dialog reports.
package f2;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class d_2 extends ResultReceiver {
    public final tasks.TaskCompletionSource taskSource;

    public d_2(Handler handler, tasks.TaskCompletionSource taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.setResult(null);
    }
}
