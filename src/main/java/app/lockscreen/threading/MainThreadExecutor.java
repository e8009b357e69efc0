/*
 * Process-wide singleton that posts tasks to the main looper through its MainHandlerExecutor
 * delegate. getInstance creates the instance with double-checked locking on the class.
 * postToMainThread creates the delegate's Handler on first use, under the delegate's lock.
 */
package app.lockscreen.threading;

import android.os.Looper;

import app.measurement.DirectOrAppExecutor;

import androidx.arch.core.executor.TaskExecutor;

public final class MainThreadExecutor extends TaskExecutor {
    public final MainHandlerExecutor delegate;
    public static volatile MainThreadExecutor instance;
    public static final DirectOrAppExecutor ioThreadExecutor = new DirectOrAppExecutor(1);

    public MainThreadExecutor() {
        super(0);
        delegate = new MainHandlerExecutor();
    }

    public static MainThreadExecutor getInstance() {
        // Fast path without locking. volatile makes a fully built instance visible to every
        // thread.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
            return instance;
        }
    }

    public void postToMainThread(final Runnable task) {
        final MainHandlerExecutor mainHandler = delegate;
        // The check is repeated under the lock so that racing callers create only one Handler.
        if (mainHandler.mainHandler == null) {
            synchronized (mainHandler.lock) {
                if (mainHandler.mainHandler == null) {
                    final Looper mainLooper = Looper.getMainLooper();
                    mainHandler.mainHandler = MainHandlerExecutor.createHandler(mainLooper);
                }
            }
        }
        // The task is always queued, never run inline, even when the caller is already on the main
        // thread.
        mainHandler.mainHandler.post(task);
    }
}
