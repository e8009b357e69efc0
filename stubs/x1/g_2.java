// Stand-in for UMP's pending form-load failure callback.
package x1;

public interface g_2 {
    void b(i2.a_2 error);
}
