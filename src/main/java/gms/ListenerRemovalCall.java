/*
 * Carries out a listener removal on a ClientConnection and settles the outcome on taskSource.
 * runOn drives removeListener against the connection's listeners map. A normal finish gives the
 * task a result. A RemoteException fails the task through onFailure, which wraps the status in an
 * ApiException. A RuntimeException is set on the task as it is.
 */
package gms;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

import holders.ValueHolder;

public final class ListenerRemovalCall extends ApiCall {
    public final TaskCompletionSource taskSource;

    public ListenerRemovalCall(TaskCompletionSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void onFailure(Status status) {
        this.taskSource.setException(new ApiException(status));
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    @Override
    public final void runOn(ClientConnection connection) throws DeadObjectException {
        try {
            removeListener(connection);
        } catch (DeadObjectException e) {
            onFailure(remoteFailureStatus(e));
            throw e;
        } catch (RemoteException e) {
            onFailure(remoteFailureStatus(e));
        } catch (RuntimeException e) {
            // Runtime errors skip onFailure and reach the task unwrapped.
            this.taskSource.setException(e);
        }
    }

    @Override
    public final void recordIn(ValueHolder tracker, boolean force) {
    }

    // Removes the registration and completes the task with false.
    public final void removeListener(ClientConnection connection) throws RemoteException {
        if (connection.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        this.taskSource.setResult(Boolean.FALSE);
    }
}
