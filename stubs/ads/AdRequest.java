// Stand-in for the Mobile Ads ad request: built from its builder; it carries nothing, as no ad network is asked here.
package ads;

public class AdRequest {
    public AdRequest(AdRequestOptions builder) {
    }
}
