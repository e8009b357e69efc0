// Stand-in for the consent debug settings builder.
package builders;

import android.content.Context;

import com.google.android.gms.internal.ads.ConsentDebugSettings;

public final class AdLoaderBuilder {
    public AdLoaderBuilder(Context context) {
    }

    public ConsentDebugSettings build() {
        return new ConsentDebugSettings();
    }
}
