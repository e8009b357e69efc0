// Stand-in for the fragment manager's menu provider: `manager` is its manager, whose
// dispatchPrepareOptionsMenu() prepares the options menu (counted here: no fragments exist).
package androidx.fragment.app;

public final class FragmentMenuProvider {
    public final Manager manager = new Manager();

    public static final class Manager {
        public int prepared;

        public void dispatchPrepareOptionsMenu() {
            prepared++;
        }
    }
}
