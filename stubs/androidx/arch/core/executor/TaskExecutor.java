// Stand-in for androidx.arch's task executor base (the int is the subclass's kind).
package androidx.arch.core.executor;

public class TaskExecutor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }
}
