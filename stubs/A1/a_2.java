// Stand-in for the Mobile Ads request builder; also the holder whose n is the remote call a GMS registration runs (gms.RegistrationCall).
package A1;

public class a_2 {
    public Object n;
}
