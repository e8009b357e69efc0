// Stand-in for the Mobile Ads background executors: a a thread pool, b one thread in order.
package T0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class c {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
}
