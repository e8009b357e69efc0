// Stand-in for the Mobile Ads request builder; also the holder whose n is the remote call a GMS registration runs (k1.t_2).
package A1;

public class a_2 {
    public Object n;
}
