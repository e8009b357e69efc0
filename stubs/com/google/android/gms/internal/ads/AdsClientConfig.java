// Stand-in for the Mobile Ads client config (screen and size helpers; none is used here).
package com.google.android.gms.internal.ads;

public final class AdsClientConfig {
}
