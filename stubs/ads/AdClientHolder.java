// Stand-in for the Mobile Ads client holder and its client config.
package ads;

import com.google.android.gms.internal.ads.AdsClientConfig;

public final class AdClientHolder {
    public static final AdsClientConfig clientConfig = new AdsClientConfig();
}
