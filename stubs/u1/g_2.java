// Stand-in for a small Play services holder: `o` is what it holds (a Handler, a Map of tasks, a store, a provider).
package u1;

public class g_2 {
    public Object o;
    public Object p;

    public g_2() {
    }

    public g_2(Object o, int kind, Object p) {
        this.o = o;
        this.p = p;
    }
}
