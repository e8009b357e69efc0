// Stand-in for the Mobile Ads ad request: built from its builder; it carries nothing, as no ad network is asked here.
package J0;

public class f {
    public f(A1.a_2 builder) {
    }
}
