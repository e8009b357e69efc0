package app.measurement;

import java.util.concurrent.Executor;

import app.lockscreen.threading.MainThreadExecutor;

/**
 * The mode is fixed at construction, so an instance always dispatches the same way.
 */
public final class DirectOrAppExecutor implements Executor {
    public final int mode;

    public DirectOrAppExecutor(int mode) {
        this.mode = mode;
    }

    // Mode 0 runs the task on the calling thread; any other mode hands it to the shared executor
    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                break;
            default:
                // Any nonzero mode, negative ones included, takes this path.
                MainThreadExecutor instance = MainThreadExecutor.getInstance();
                instance.delegate.diskIoExecutor.execute(runnable);
                break;
        }
    }
}
