// Stand-in for the Play services API call base: run on a connected client, it completes a task source.
package k1;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class o_2 {
    public final int a; // call type

    public o_2(int type) {
        a = type;
    }

    public abstract boolean a(k_2 call);

    public abstract i1.d_2[] b(k_2 call);

    public abstract void c(Status status);

    public abstract void d(RuntimeException exception);

    public abstract void e(k_2 call) throws DeadObjectException;

    public abstract void f(holders.ValueHolder tracker, boolean force);

    // A remote failure becomes status 19 (remote exception).
    public static Status g(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(), null, null);
    }
}
