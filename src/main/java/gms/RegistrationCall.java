/*
 * A registered remote call run against a client connection, whose outcome is reported through a
 * TaskCompletionSource. The registration supplies the required features, the auto-resolve setting
 * and the remote call itself. Failures of every kind become exceptions on the task, except a lost
 * connection, which is rethrown. recordIn enters the task source in a tracker map and attaches a
 * completion listener to its task.
 */
package gms;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import tasks.TaskCompletionSource;

import ads.AdRequestOptions;
import consent.FormLoadedOrTaskDoneListener;
import holders.ValueHolder;

public final class RegistrationCall extends ApiCall {
    public final TaskCompletionSource taskSource;
    public final CallRegistration registration;
    public final ApiExceptionMapper exceptionMapper;

    public RegistrationCall(int type, CallRegistration registration, TaskCompletionSource taskSource, ApiExceptionMapper exceptionMapper) {
        super(type);
        this.taskSource = taskSource;
        this.registration = registration;
        this.exceptionMapper = exceptionMapper;
        // Type 2 combined with auto-resolve is rejected here, so such an object is never built.
        if (type == 2 && registration.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientConnection connection) {
        return this.registration.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        return this.registration.features;
    }

    @Override
    public final void onFailure(Status status) {
        // Calling getClass() makes a null mapper throw NullPointerException before any exception
        // is built.
        this.exceptionMapper.getClass();
        // A status carrying a resolution becomes a resolvable exception.
        ApiException exception = status.resolution != null ? new ResolvableApiException(status) : new ApiException(status);
        this.taskSource.setException(exception);
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    @Override
    public final void runOn(ClientConnection connection) throws DeadObjectException {
        try {
            ((RemoteCall) ((AdRequestOptions) this.registration.remoteCallHolder).remoteCall).accept(connection.client, taskSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            // Other remote errors are turned into a Status and take the same path as any failed
            // status.
            onFailure(remoteFailureStatus(e));
        } catch (RuntimeException e) {
            // Runtime errors fail the task directly with the original exception.
            taskSource.setException(e);
        }
    }

    @Override
    public final void recordIn(ValueHolder tracker, boolean force) {
        Map map = (Map) tracker.held;
        // The key is the task source, and the value records whether the call was forced.
        map.put(taskSource, Boolean.valueOf(force));
        // The listener receives the tracker and the task source and is called when the task
        // completes.
        taskSource.task.addOnCompleteListener(new FormLoadedOrTaskDoneListener(tracker, taskSource, 15, false));
    }
}
