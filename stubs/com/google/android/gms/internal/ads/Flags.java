// Stand-in for the Mobile Ads flag list; every flag keeps its default (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Flags {
    // Initialise on a background thread.
    public static final Flag backgroundInit = new Flag(Boolean.FALSE);
    // Retry the SDK core WebView, and how often.
    public static final Flag retrySdkCoreWebView = new Flag(Boolean.FALSE);
    public static final Flag sdkCoreWebViewRetries = new Flag(3);
    // Keep the overlay session token.
    public static final Flag keepOverlaySessionToken = new Flag(Boolean.FALSE);

    // No remote config is read here: the flags stay at their defaults.
    public static void initialize(Context context) {
    }
}
