// Stand-in for a Play services remote call: asks the client and completes the source with the answer.
package gms;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, tasks.TaskCompletionSource source) throws RemoteException;
}
