// Stand-in for the Mobile Ads interstitial load callback.
package U0;

public abstract class b_2 {
    public abstract void b(J0.k_2 error);

    public abstract void d(Object ad);
}
