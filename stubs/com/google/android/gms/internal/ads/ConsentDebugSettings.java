// Stand-in for the consent debug settings (no debug geography, no test devices).
package com.google.android.gms.internal.ads;

public final class ConsentDebugSettings {
}
