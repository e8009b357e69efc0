// Stand-in for androidx's ContentInfoCompat: wraps its implementation.
package viewcompat;

import contentinfo.PlatformContentInfo;

public final class ContentInfoWrapper {
    public final PlatformContentInfo compat;

    public ContentInfoWrapper(PlatformContentInfo compat) {
        this.compat = compat;
    }
}
