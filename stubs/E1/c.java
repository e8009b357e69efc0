// Stand-in for the Play services OnCompleteListener.
package E1;

public interface c {
    void c(o_2 task);
}
