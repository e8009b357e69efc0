package k1;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gms.ApiException;
import gms.Feature;
import tasks.TaskCompletionSource;

public final class u_2 extends o_2 {
    public final TaskCompletionSource b;

    public u_2(TaskCompletionSource taskSource) {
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
    public final Feature[] b(k_2 call) {
        if (call.r.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void c(Status status) {
        this.b.setException(new ApiException(status));
    }

    @Override
    public final void d(RuntimeException runtimeException) {
        this.b.setException(runtimeException);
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
            this.b.setException(e);
        }
    }

    /**
     * This operation is not recorded in the tracker.
     */
    @Override
    public final void f(u1.g_2 tracker, boolean force) {
    }

    // Removes the registration and completes the task with false.
    public final void h(k_2 call) throws RemoteException {
        // The task is completed with false only when the removal found nothing under the null key.
        if (call.r.remove(null) != null) {
            throw new ClassCastException();
        }
        this.b.setResult(Boolean.FALSE);
    }
}
