// Stand-in for the ads SDK's JS message listener holder: it holds its session service.
package com.google.android.gms.internal.ads;

public class JsSessionServiceHolder {
    public Object sessionService;
}
