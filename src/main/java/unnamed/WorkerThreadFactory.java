/*
 * Makes plain threads named worker_0, worker_1 and so on, numbered per factory instance.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes numbered worker threads. */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;
    /**
     * getAndIncrement starts at 0 and keeps names distinct even when several threads ask for
     * threads at once.
     */
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("worker_" + count.getAndIncrement());
        return thread;
    }
}
