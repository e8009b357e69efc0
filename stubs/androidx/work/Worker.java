// Stand-in for androidx.work.Worker: doWork() runs on a background thread and its outcome lands in `future`.
package androidx.work;

import java.util.concurrent.CompletableFuture;

import app.lockscreen.background.BackgroundTaskRunnable;

public abstract class Worker {
    public final SettableFuture future = new SettableFuture();

    public abstract Result doWork();

    public final SettableFuture startWork() {
        new Thread(new BackgroundTaskRunnable(this, 2)).start();
        return future;
    }

    public static final class SettableFuture extends CompletableFuture<Object> {
        public void set(Object value) {
            complete(value);
        }

        public void setException(Throwable error) {
            completeExceptionally(error);
        }
    }
}
