package k1;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/**
 * Type 2 registrations may not also ask for missing features to be auto-resolved, so the
 * constructor rejects that combination.
 */
public final class t_2 extends o_2 {
    public final E1.f c;
    public final K1.e_2 b;
    public final i1.i_2 d;

    public t_2(int type, K1.e_2 registration, E1.f taskSource, i1.i_2 exceptionMapper) {
        super(type);
        this.c = taskSource;
        this.b = registration;
        this.d = exceptionMapper;
        if (type == 2 && registration.c) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean a(k_2 call) {
        return this.b.c;
    }

    @Override
    public final i1.d_2[] b(k_2 call) {
        return (i1.d_2[]) this.b.d;
    }

    @Override
    public final void c(Status status) {
        // This throws NullPointerException when no exception mapper was passed in.
        this.d.getClass();
        // A status carrying a resolution becomes a resolvable exception.
        j1.d_2 exception = status.o != null ? new f2.a_2(status) : new j1.d_2(status);
        this.c.a(exception);
    }

    @Override
    public final void d(RuntimeException runtimeException) {
        this.c.a(runtimeException);
    }

    @Override
    public final void e(k_2 call) throws DeadObjectException {
        E1.f taskSource = this.c;
        try {
            ((h_2) ((A1.a_2) this.b.e).n).d(call.n, taskSource);
        } catch (DeadObjectException e) {
            // A dead binder is rethrown without completing the task. Other remote failures
            // complete it with a status instead.
            throw e;
        } catch (RemoteException e) {
            c(o_2.g(e));
        } catch (RuntimeException e) {
            taskSource.a(e);
        }
    }

    @Override
    public final void f(holders.ValueHolder tracker, boolean force) {
        Map map = (Map) tracker.held;
        E1.f taskSource = this.c;
        // The task is stored with its force flag before the listener is attached to it.
        map.put(taskSource, Boolean.valueOf(force));
        taskSource.a.a(new consent.FormLoadedOrTaskDoneListener(tracker, taskSource, 15, false));
    }
}
