// Stand-in for a Mobile Ads flag with its default value; initOnThreadPool and initOnSerialThread choose background initialisation (off).
package com.google.android.gms.internal.ads;

import adclient.FlagRegistry;

public final class Flag {
    public static final Flag initOnThreadPool = new Flag(Boolean.FALSE);
    public static final Flag initOnSerialThread = new Flag(Boolean.FALSE);

    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
        FlagRegistry.instance.store.put(this, defaultValue);
    }

    public Object get() {
        return FlagRegistry.instance.store.get(this);
    }
}
