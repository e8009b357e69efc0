// Stand-in for the Play services Task: completes once with a result or an exception and then tells its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class Task {
    public volatile boolean canceled; // nothing cancels a task here
    private boolean done;
    private Object result;
    private Exception error;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return done && error == null && !canceled;
    }

    public synchronized Object getResult() {
        if (!done) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
        return result;
    }

    public synchronized Exception getException() {
        return error;
    }

    public boolean setException(Exception exception) {
        return complete(null, exception);
    }

    public boolean setResult(Object value) {
        return complete(value, null);
    }

    // The listener runs on completion, or at once when the task is already complete.
    public Task addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    private boolean complete(Object value, Exception exception) {
        List<OnCompleteListener> toTell;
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
        for (OnCompleteListener listener : toTell) {
            listener.onComplete(this);
        }
        return true;
    }
}
