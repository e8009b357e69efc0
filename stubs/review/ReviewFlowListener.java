// Stand-in for the Play review flow's completion listener (kind 3): logs how the flow ended.
package review;

import android.util.Log;

public final class ReviewFlowListener implements E1.c {
    public final int kind;

    public ReviewFlowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void c(E1.o_2 task) {
        Log.i("ReviewFlow", task.e() ? "Review flow finished" : "Review flow failed");
    }
}
