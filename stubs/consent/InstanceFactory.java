// Stand-in for a dagger InstanceFactory: a provider of one given object `instance`.
package consent;

public final class InstanceFactory implements Provider {
    public final Object instance;

    public InstanceFactory(Object value) {
        instance = value;
    }

    @Override
    public Object get() {
        return instance;
    }
}
