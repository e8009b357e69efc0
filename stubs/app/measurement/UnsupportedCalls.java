// Stand-in for the Kotlin-compiled measurement calls this client does not implement.
package app.measurement;

public final class UnsupportedCalls {
    public static void failDeleteRegistrations() {
        throw new UnsupportedOperationException("deleteRegistrations is not supported");
    }

    public static void failRegisterWebSource() {
        throw new UnsupportedOperationException("registerWebSource is not supported");
    }

    public static void failRegisterWebTrigger() {
        throw new UnsupportedOperationException("registerWebTrigger is not supported");
    }
}
