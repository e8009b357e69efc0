// Stand-in for UMP's FormError: error code `a` and message `b`.
package consent;

public final class FormError {
    public final int a;
    public final String b;

    public FormError(int code, String message) {
        a = code;
        b = message;
    }
}
