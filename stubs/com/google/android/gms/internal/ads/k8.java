// Stand-in for a Mobile Ads flag with its default value; a and b choose background initialisation (off).
package com.google.android.gms.internal.ads;

import adclient.FlagRegistry;

public final class k8 {
    public static final k8 a = new k8(Boolean.FALSE);
    public static final k8 b = new k8(Boolean.FALSE);

    public final Object c;

    public k8(Object defaultValue) {
        this.c = defaultValue;
        FlagRegistry.instance.store.put(this, defaultValue);
    }

    public Object s() {
        return FlagRegistry.instance.store.get(this);
    }
}
