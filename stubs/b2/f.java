// Stand-in for a dagger InstanceFactory: a provider of one given object `a`.
package b2;

public final class f implements x1.H_2 {
    public final Object a;

    public f(Object value) {
        a = value;
    }

    @Override
    public Object a_4() {
        return a;
    }
}
