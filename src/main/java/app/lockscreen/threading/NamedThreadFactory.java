/*
 * Thread factory whose variant decides both how threads are named and what state holds. Variant 2
 * keeps a wrapped default factory. The int constructor gives every other variant its own counter,
 * while the ConsentWorker constructor sets variant 1 with the worker as state. newThread casts
 * state to match the variant, so state and variant must agree.
 */
package app.lockscreen.threading;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import consent.ConsentWorker;

import strings.StringHelper;

// variant 0: numbered disk I/O threads, 1: numbered consent worker threads, 2: "ScionFrontendApi" threads
public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;
    public final Object state;

    public NamedThreadFactory(int variant) {
        this.variant = variant;
        switch (variant) {
            case 2:
                this.state = Executors.defaultThreadFactory();
                return;
            default:
                // The counter starts at 0, so the first disk I/O thread is arch_disk_io_0.
                this.state = new AtomicInteger(0);
                return;
        }
    }

    public NamedThreadFactory(ConsentWorker worker) {
        this.variant = 1;
        // For consent threads, the counter lives in the worker as nextThreadNumber rather than in
        // this factory.
        this.state = worker;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                Thread thread = new Thread(runnable);
                // getAndIncrement keeps numbers unique across concurrent calls: 0, then 1, then 2.
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.state).getAndIncrement());
                return thread;
            case 1:
                ConsentWorker worker = (ConsentWorker) this.state;
                Thread thread2 = new Thread(runnable, StringHelper.textWithNumber(worker.nextThreadNumber.getAndIncrement(), "Google consent worker #"));
                // The worker keeps only a weak reference to the most recently created thread.
                worker.newestThread = new WeakReference<>(thread2);
                return thread2;
            default:
                Thread newThread = ((ThreadFactory) this.state).newThread(runnable);
                // Every thread from this variant gets the same name, so the name does not tell
                // them apart.
                newThread.setName("ScionFrontendApi");
                return newThread;
        }
    }
}
