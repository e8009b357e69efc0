// Stand-in for the Mobile Ads request builder; also the holder whose remoteCall is the remote call a GMS registration runs (k1.t_2).
package ads;

public class AdRequestOptions {
    public Object remoteCall;
}
