// Stand-in for a small multi-purpose Play services callback; the kind picks the job.
package consent;

import android.app.Activity;

import java.util.Map;

import app.lockscreen.background.CallbackDispatcher;

public final class FormLoadedOrTaskDoneListener implements E1.c, OnConsentFormLoadSuccessListener {
    public final Object a;
    public final Object b;
    public final int kind;

    // Kind 20: consent form loaded; a is the activity, b the dismissal dispatcher.
    public FormLoadedOrTaskDoneListener(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    // Kind 15: a tracked call's task finished; a is the tracker (its o a Map of task sources), b the source.
    public FormLoadedOrTaskDoneListener(Object a, Object b, int kind, boolean unused) {
        this(a, kind, b);
    }

    @Override
    public void c(E1.o_2 task) {
        ((Map) ((u1.g_2) a).o).remove(b);
    }

    @Override
    public void g(ConsentForm form) {
        form.b((Activity) a, (CallbackDispatcher) b);
    }
}
