// Stand-in for UMP's internal consent-form-loaded listener.
package x1;

public interface G_2 {
    void g(h_2 form);
}
