// Stand-in for the Mobile Ads version info, shown as major.minor.bugfix.
package ads;

public final class VersionInfo {
    public final int major;
    public final int minor;
    public final int bugFix;

    public VersionInfo(int major, int minor, int bugFix) {
        this.major = major;
        this.minor = minor;
        this.bugFix = bugFix;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + bugFix;
    }
}
