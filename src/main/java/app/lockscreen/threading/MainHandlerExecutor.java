/*
 * Holds two things: a main-thread Handler that is created lazily, and a pool of four disk I/O
 * threads. MainThreadExecutor fills mainHandler under lock the first time it posts. createHandler
 * gives an asynchronous Handler when it can and otherwise falls back to an ordinary one.
 */
package app.lockscreen.threading;

import androidx.arch.core.executor.TaskExecutor;
import androidx.core.os.HandlerCompat;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerExecutor extends TaskExecutor {
    public final Object lock = new Object();
    /**
     * volatile lets the unlocked null check in MainThreadExecutor see a Handler published under
     * lock.
     */
    public volatile Handler mainHandler;

    /**
     * NamedThreadFactory variant 0 names these threads arch_disk_io_0, arch_disk_io_1, and so on.
     */
    public final ExecutorService diskIoExecutor = Executors.newFixedThreadPool(4, new NamedThreadFactory(0));

    public MainHandlerExecutor() {
        super(0);
    }

    public static Handler createHandler(Looper looper) {
        // API 28 and above use HandlerCompat.createAsync; older releases go through reflection below.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat.createAsync(looper);
        }
        try {
            // Creates an asynchronous Handler through the hidden (Looper, Callback, boolean) constructor
            Constructor declaredConstructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
            Object[] args = new Object[3];
            args[0] = looper;
            args[1] = null;
            args[2] = Boolean.TRUE;
            return (Handler) declaredConstructor.newInstance(args);
        } catch (IllegalAccessException e) {
            return new Handler(looper);
        } catch (InstantiationException e) {
            return new Handler(looper);
        } catch (NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
