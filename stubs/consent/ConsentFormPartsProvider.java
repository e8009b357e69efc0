// Stand-in for a UMP form-part factory: kind 3 makes the consent form, kind 4 (close handler) gives the form from `e`.
package consent;

public final class ConsentFormPartsProvider implements Provider {
    public final Object a, b, c, d, e, f;
    public final int kind;

    public ConsentFormPartsProvider(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.kind = kind;
    }

    @Override
    public Object a_4() {
        return kind == 3 ? new ConsentForm(this) : ((Provider) e).a_4();
    }
}
