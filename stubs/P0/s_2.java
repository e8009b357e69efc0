// Stand-in for the remote wrapper of a full-screen content callback.
package P0;

public class s_2 {
    public final com.google.ads.mediation.d_2 a;

    public s_2(com.google.ads.mediation.d_2 callback) {
        this.a = callback;
    }
}
