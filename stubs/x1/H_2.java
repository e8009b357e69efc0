// Stand-in for a UMP (dagger) Provider.
package x1;

public interface H_2 {
    Object a_4();
}
