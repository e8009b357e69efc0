// Stand-in for the Mobile Ads background executors: a thread pool, and one thread in order.
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdExecutors {
    public static final Executor threadPool = Executors.newCachedThreadPool();
    public static final Executor serial = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
}
