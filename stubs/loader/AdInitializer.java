// Stand-in for UMP's consent info updater: the store it writes and the executor it runs on.
package loader;

public final class AdInitializer {
    public final AdLoader store;
    public final Object executor;

    public AdInitializer(AdLoader store, Object executor) {
        this.store = store;
        this.executor = executor;
    }
}
