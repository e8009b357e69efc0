// Stand-in for UMP's ConsentInformation: a() tells whether ads may be requested.
package consent;

public interface ConsentInformation {
    boolean a();
}
