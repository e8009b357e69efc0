// Stand-in for the Play Core review Task: the E1 task under its readable names.
package tasks;

public class ReviewTask extends E1.o_2 {
    public void setException(Exception exception) {
        f(exception);
    }

    public void addOnCompleteListener(E1.c listener) {
        a(listener);
    }
}
