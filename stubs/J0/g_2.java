// Stand-in for the Mobile Ads banner size (width and height in dp).
package J0;

public class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 j = new g_2(320, 100);
    // Invalid size: the screen height was unknown.
    public static final g_2 l = new g_2(0, 0);

    public final int a;
    public final int b;
    // Set for an anchored adaptive banner.
    public boolean d;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
