// Stand-in for the Play services TaskCompletionSource: completes its task `a`.
package E1;

public class f {
    public final o_2 a;

    public f() {
        this(new o_2());
    }

    protected f(o_2 task) {
        a = task;
    }

    public void a(Exception exception) {
        a.f(exception);
    }

    public void b(Object value) {
        a.g(value);
    }
}
