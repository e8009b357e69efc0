// Stand-in for the consent debug settings builder.
package builders;

import android.content.Context;

import com.google.android.gms.internal.ads.f0_2;

public final class AdLoaderBuilder {
    public AdLoaderBuilder(Context context) {
    }

    public f0_2 build() {
        return new f0_2();
    }
}
