// Stand-in for UMP's internal error: a code and message that a() turns into a FormError.
package x1;

public final class J_2 extends Exception {
    public final int code;

    public J_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public i2.a_2 a() {
        return new i2.a_2(code, getMessage());
    }
}
