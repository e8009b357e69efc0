// Stand-in for the Mobile Ads request builder; also the holder whose remoteCall is the remote call a GMS registration runs (gms.RegistrationCall).
package ads;

public class AdRequestOptions {
    public Object remoteCall;
}
