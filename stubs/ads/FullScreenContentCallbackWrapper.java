// Stand-in for the remote wrapper of a full-screen content callback.
package ads;

public class FullScreenContentCallbackWrapper {
    public final com.google.ads.mediation.FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(com.google.ads.mediation.FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
