// Stand-in for a small multi-purpose Play services callback (a task's completion, a consent form's load); the kind picks the job.
package consent;

import android.app.Activity;

import java.util.Map;

import app.lockscreen.background.CallbackDispatcher;

import holders.ValueHolder;
import tasks.OnCompleteListener;
import tasks.Task;

public final class FormLoadedOrTaskDoneListener implements OnCompleteListener, OnConsentFormLoadSuccessListener {
    public final Object first;
    public final Object second;
    public final int kind;

    // Kind 20: consent form loaded; first is the activity, second the dismissal dispatcher.
    public FormLoadedOrTaskDoneListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    // Kind 15: a tracked call's task finished; first is the tracker (its held a Map of task sources), second the source.
    public FormLoadedOrTaskDoneListener(Object first, Object second, int kind, boolean unused) {
        this(first, kind, second);
    }

    @Override
    public void onComplete(Task task) {
        ((Map) ((ValueHolder) first).held).remove(second);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show((Activity) first, (CallbackDispatcher) second);
    }
}
