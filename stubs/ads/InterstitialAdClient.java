// Stand-in for the remote interstitial client.
package ads;

import android.os.RemoteException;

public interface InterstitialAdClient {
    // Sets the full-screen content callback.
    void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException;
}
