// Stand-in for the Play services Continuation: maps a finished task to a result or another task.
package tasks;

public interface Continuation {
    Object then(Task task);
}
