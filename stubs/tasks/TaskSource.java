// Stand-in for the Play Core TaskCompletionSource: `task` is the same task as `a`.
package tasks;

public class TaskSource extends E1.f {
    public final ReviewTask task;

    public TaskSource() {
        this(new ReviewTask());
    }

    private TaskSource(ReviewTask task) {
        super(task);
        this.task = task;
    }
}
