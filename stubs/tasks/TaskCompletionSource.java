// Stand-in for the Play services TaskCompletionSource: completes its task `task`.
package tasks;

public class TaskCompletionSource {
    public final Task task;

    public TaskCompletionSource() {
        this(new Task());
    }

    protected TaskCompletionSource(Task task) {
        this.task = task;
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public void setResult(Object value) {
        task.setResult(value);
    }
}
