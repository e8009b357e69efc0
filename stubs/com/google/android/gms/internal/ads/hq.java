// Stand-in for the ads SDK's JS message listener holder: n is its session service.
package com.google.android.gms.internal.ads;

public class hq {
    public Object n;
}
