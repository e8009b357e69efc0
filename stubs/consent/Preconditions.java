// Stand-in for a dagger null check.
package consent;

public final class Preconditions {
    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable method");
        }
    }
}
