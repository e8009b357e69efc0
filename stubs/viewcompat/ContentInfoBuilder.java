// Stand-in for androidx's ContentInfoCompat.Builder.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoWrapper build();

    void setFlags(int flags);

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);
}
