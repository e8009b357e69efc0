// Stand-in for UMP's consent worker: one background thread, named "Google consent worker #n", idle threads end.
package consent;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.lockscreen.threading.NamedThreadFactory;

public final class ConsentWorker extends ThreadPoolExecutor implements loader.TaskExecutor {
    public final AtomicInteger nextThreadNumber = new AtomicInteger(1);
    public WeakReference<Thread> newestThread; // newest worker thread

    public ConsentWorker() {
        super(0, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        setThreadFactory(new NamedThreadFactory(this));
    }
}
