// Stand-in for androidx's ContentInfoCompat implementation over the platform ContentInfo.
package contentinfo;

import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
