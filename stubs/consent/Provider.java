// Stand-in for a UMP (dagger) Provider.
package consent;

public interface Provider {
    Object get();
}
