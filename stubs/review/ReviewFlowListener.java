// Stand-in for the Play review flow's completion listener (kind 3): logs how the flow ended.
package review;

import android.util.Log;

import tasks.OnCompleteListener;
import tasks.Task;

public final class ReviewFlowListener implements OnCompleteListener {
    public final int kind;

    public ReviewFlowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Log.i("ReviewFlow", task.isSuccessful() ? "Review flow finished" : "Review flow failed");
    }
}
