// Stand-in for a small Play services holder: `held` is what it holds (a Handler, a Map of tasks, a store, a provider).
package holders;

public class ValueHolder {
    public Object held;
    public Object extra;

    public ValueHolder() {
    }

    public ValueHolder(Object held, int kind, Object extra) {
        this.held = held;
        this.extra = extra;
    }
}
