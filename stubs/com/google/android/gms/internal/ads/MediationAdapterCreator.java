// Stand-in for the mediation adapter creator handed to the settings client (no adapters here).
package com.google.android.gms.internal.ads;

public final class MediationAdapterCreator {
}
