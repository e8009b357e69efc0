// Stand-in for a small multi-purpose Play services callback; the kind picks the job.
package T;

import android.app.Activity;

import java.util.Map;

import app.lockscreen.background.CallbackDispatcher;

public final class a_2 implements tasks.OnCompleteListener, i2.c {
    public final Object a;
    public final Object b;
    public final int kind;

    // Kind 20: consent form loaded; a is the activity, b the dismissal dispatcher.
    public a_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    // Kind 15: a tracked call's task finished; a is the tracker (its o a Map of task sources), b the source.
    public a_2(Object a, Object b, int kind, boolean unused) {
        this(a, kind, b);
    }

    @Override
    public void onComplete(tasks.Task task) {
        ((Map) ((u1.g_2) a).o).remove(b);
    }

    @Override
    public void g(x1.h_2 form) {
        form.b((Activity) a, (CallbackDispatcher) b);
    }
}
