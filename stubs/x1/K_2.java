// Stand-in for UMP's ConsentInformation: a() tells whether ads may be requested.
package x1;

public interface K_2 {
    boolean a();
}
