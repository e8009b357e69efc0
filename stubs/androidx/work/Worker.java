// Stand-in for androidx.work.Worker: doWork() runs on a background thread and its outcome lands in `r`.
package androidx.work;

import java.util.concurrent.CompletableFuture;

import app.lockscreen.background.BackgroundTaskRunnable;

public abstract class Worker {
    public final Result r = new Result();

    public abstract v0.l_2 doWork();

    public final Result startWork() {
        new Thread(new BackgroundTaskRunnable(this, 2)).start();
        return r;
    }

    public static final class Result extends CompletableFuture<Object> {
        public void j(Object value) {
            complete(value);
        }

        public void k(Throwable error) {
            completeExceptionally(error);
        }
    }
}
