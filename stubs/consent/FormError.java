// Stand-in for UMP's FormError: `errorCode` and `message`.
package consent;

public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int code, String message) {
        errorCode = code;
        this.message = message;
    }
}
