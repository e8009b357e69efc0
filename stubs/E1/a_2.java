// Stand-in for the Play services Continuation: maps a finished task to a result or another task.
package E1;

public interface a_2 {
    Object e(o_2 task);
}
