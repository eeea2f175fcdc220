package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

/** A bounded queue of jobs, holding at most its capacity. */
public final class JobQueue extends ArrayBlockingQueue<Object> {
    public JobQueue(int capacity) {
        super(capacity);
    }
}
