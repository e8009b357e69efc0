// Stand-in for the Mobile Ads banner size (width and height in dp).
package ads;

public class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    // Invalid size: the screen height was unknown.
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    // Set for an anchored adaptive banner.
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
