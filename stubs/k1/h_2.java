// Stand-in for a Play services remote call: asks the client and completes the source with the answer.
package k1;

import android.os.RemoteException;

public interface h_2 {
    void d(Object client, tasks.TaskCompletionSource source) throws RemoteException;
}
