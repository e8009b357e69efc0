// Stand-in for a dagger DoubleCheck: asks its provider once and keeps the answer.
package consent;

public final class DoubleCheck implements Provider {
    private Provider provider;
    private Object value;

    private DoubleCheck(Provider provider) {
        this.provider = provider;
    }

    public static DoubleCheck provider(Provider provider) {
        return new DoubleCheck(provider);
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
