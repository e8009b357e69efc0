// Stand-in for the Play services Task: completes once with a result or an exception and then tells its listeners.
package E1;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public volatile boolean d; // canceled (nothing cancels a task here)
    private boolean done;
    private Object result;
    private Exception error;
    private final List<c> listeners = new ArrayList<>();

    public synchronized boolean e() {
        return done && error == null && !d;
    }

    public synchronized Object c() {
        if (!done) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
        return result;
    }

    public synchronized Exception b() {
        return error;
    }

    public boolean f(Exception exception) {
        return complete(null, exception);
    }

    public boolean g(Object value) {
        return complete(value, null);
    }

    // The listener runs on completion, or at once when the task is already complete.
    public o_2 a(c listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return this;
            }
        }
        listener.c(this);
        return this;
    }

    private boolean complete(Object value, Exception exception) {
        List<c> toTell;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            error = exception;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (c listener : toTell) {
            listener.c(this);
        }
        return true;
    }
}
