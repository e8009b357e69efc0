// Stand-in for the ads SDK's future callback: o on success, z on failure.
package com.google.android.gms.internal.ads;

public interface Jw {
    void o(Object result);

    void z(Throwable error);
}
