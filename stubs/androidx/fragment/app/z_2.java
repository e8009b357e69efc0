// Stand-in for the fragment manager's menu provider: `a` is its manager, whose t() prepares the
// options menu (counted here: no fragments exist).
package androidx.fragment.app;

public final class z_2 {
    public final Manager a = new Manager();

    public static final class Manager {
        public int prepared;

        public void t() {
            prepared++;
        }
    }
}
