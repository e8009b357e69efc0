// Stand-in for UMP's FormError: error code `a` and message `b`.
package i2;

public final class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
