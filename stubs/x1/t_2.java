// Stand-in for a dagger null check.
package x1;

public final class t_2 {
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable method");
        }
    }
}
