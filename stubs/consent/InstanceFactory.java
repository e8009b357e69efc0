// Stand-in for a dagger InstanceFactory: a provider of one given object `a`.
package consent;

public final class InstanceFactory implements Provider {
    public final Object a;

    public InstanceFactory(Object value) {
        a = value;
    }

    @Override
    public Object a_4() {
        return a;
    }
}
