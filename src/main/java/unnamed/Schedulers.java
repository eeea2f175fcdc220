package unnamed;

import java.util.concurrent.ForkJoinPool;

/** The schedulers that subscribers are given. */
public final class Schedulers {
    private Schedulers() {
    }

    /** Runs work on the shared background pool. */
    public static Scheduler defaultScheduler() {
        return ForkJoinPool.commonPool()::execute;
    }
}
