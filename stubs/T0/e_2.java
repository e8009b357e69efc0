// Stand-in for the Mobile Ads client holder; b is its client config.
package T0;

import com.google.android.gms.internal.ads.It;

public final class e_2 {
    public static final It b = new It();
}
