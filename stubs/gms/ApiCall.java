// Stand-in for the Play services API call base: run on a connected client, it completes a task source.
package gms;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import holders.ValueHolder;

public abstract class ApiCall {
    public final int type; // call type

    public ApiCall(int type) {
        this.type = type;
    }

    public abstract boolean shouldAutoResolveMissingFeatures(ClientConnection connection);

    public abstract Feature[] getRequiredFeatures(ClientConnection connection);

    public abstract void onFailure(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void runOn(ClientConnection connection) throws DeadObjectException;

    public abstract void recordIn(ValueHolder tracker, boolean force);

    // A remote failure becomes status 19 (remote exception).
    public static Status remoteFailureStatus(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(), null, null);
    }
}
