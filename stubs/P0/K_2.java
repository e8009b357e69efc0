// Stand-in for the remote interstitial client.
package P0;

import android.os.RemoteException;

public interface K_2 {
    // Sets the full-screen content callback.
    void p3(s_2 callback) throws RemoteException;
}
