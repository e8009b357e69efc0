// Stand-in for a dagger DoubleCheck: asks its provider once and keeps the answer.
package x1;

public final class F_2 implements H_2 {
    private H_2 provider;
    private Object value;

    private F_2(H_2 provider) {
        this.provider = provider;
    }

    public static F_2 b(H_2 provider) {
        return new F_2(provider);
    }

    @Override
    public synchronized Object a_4() {
        if (provider != null) {
            value = provider.a_4();
            provider = null;
        }
        return value;
    }
}
