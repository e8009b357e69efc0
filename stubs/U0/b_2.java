// Stand-in for the Mobile Ads interstitial load callback.
package U0;

public abstract class b_2 {
    public abstract void b(ads.LoadAdError error);

    public abstract void d(Object ad);
}
