// Stand-in for the Mobile Ads flag list; every flag keeps its default (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class L7 {
    // Initialise on a background thread.
    public static final k8 Ka = new k8(Boolean.FALSE);
    // Retry the SDK core WebView, and how often.
    public static final k8 n9 = new k8(Boolean.FALSE);
    public static final k8 o9 = new k8(3);
    // Keep the overlay session token.
    public static final k8 bb = new k8(Boolean.FALSE);

    // No remote config is read here: the flags stay at their defaults.
    public static void a(Context context) {
    }
}
