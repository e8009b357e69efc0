package k1;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class u_2 extends o_2 {
    public final E1.f b;

    public u_2(E1.f taskSource) {
        super(4);
        this.b = taskSource;
    }

    @Override
    public final boolean a(k_2 call) {
        // Returns false only when nothing is stored under the null key. Any entry there throws
        // instead.
        if (call.r.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final i1.d_2[] b(k_2 call) {
        if (call.r.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void c(Status status) {
        this.b.a(new j1.d_2(status));
    }

    @Override
    public final void d(RuntimeException runtimeException) {
        this.b.a(runtimeException);
    }

    @Override
    public final void e(k_2 call) throws DeadObjectException {
        try {
            h(call);
        } catch (DeadObjectException e) {
            c(o_2.g(e));
            throw e;
        } catch (RemoteException e) {
            c(o_2.g(e));
        } catch (RuntimeException e) {
            this.b.a(e);
        }
    }

    /**
     * This operation is not recorded in the tracker.
     */
    @Override
    public final void f(holders.ValueHolder tracker, boolean force) {
    }

    // Removes the registration and completes the task with false.
    public final void h(k_2 call) throws RemoteException {
        // The task is completed with false only when the removal found nothing under the null key.
        if (call.r.remove(null) != null) {
            throw new ClassCastException();
        }
        this.b.b(Boolean.FALSE);
    }
}
