// Stand-in for a Play services remote call: asks the client and completes the source with the answer.
package gms;

import android.os.RemoteException;

import tasks.TaskCompletionSource;

public interface RemoteCall {
    void accept(Object client, TaskCompletionSource source) throws RemoteException;
}
