/*
 * Runs a one-shot unit of work and reports its outcome to a tracker and a result sink. The
 * constructor registers the task with the tracker under its key and tag. The state starts queued,
 * and only one of run or cancel can move it out of queued. A run goes to finished or failed, and a
 * cancel goes to cancelled. Subclasses supply compute, which produces the result, and release,
 * which is called for each result computed.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncTask implements Runnable {
    private static final int STATE_QUEUED = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_CANCELLED = 2;
    private static final int STATE_FINISHED = 3;
    private static final int STATE_FAILED = 4;

    public final ResultSink sink;
    public final TaskTracker tracker;
    public final TaskKey key;

    public final String tag;

    public final AtomicInteger state = new AtomicInteger(STATE_QUEUED);

    public AsyncTask(ResultSink sink, TaskTracker tracker, TaskKey key, String tag) {
        this.sink = Objects.requireNonNull(sink);
        this.tracker = Objects.requireNonNull(tracker);
        this.key = Objects.requireNonNull(key);
        this.tag = Objects.requireNonNull(tag);

        tracker.register(key, tag);
    }

    public abstract Object compute() throws IOException;
    public abstract void release(Object result);

    @Override
    public final void run() {
        // Only the first caller to claim the queued state goes on, so a second run, or a run after
        // cancel, returns without computing.
        if (!state.compareAndSet(STATE_QUEUED, STATE_RUNNING)) {
            return;
        }
        Object outcome;
        try {
            outcome = compute();
        } catch (Exception e) {
            // The failure path never calls release, because no outcome was produced.
            state.set(STATE_FAILED);
            notifyFailed(e);
            return;
        }
        state.set(STATE_FINISHED);
        try {
            notifyResult(outcome);
        } finally {
            // The finally block releases the outcome even if notifyResult, the tracker or the sink
            // throws.
            release(outcome);
        }
    }

    // Only a task that has not started yet can be cancelled.
    public final void cancel() {
        if (state.compareAndSet(STATE_QUEUED,STATE_CANCELLED)){
            notifyCancelled();
        }
    }

    public void notifyResult(Object result) {
        boolean active = tracker.isActive(key, tag);
        // Extras are built only when the tracker reports the task as active; otherwise null is
        // recorded.
        Map extras = active ? buildExtras(result) : null;
        tracker.markResult(key, tag, extras);

        sink.emit(1, result);
    }

    /**
     * By default a task supplies no extras; subclasses may override this.
     */
    public Map buildExtras(Object result) {
        return null;
    }

    public void notifyFailed(Exception error) {
        tracker.isActive(key, tag);
        tracker.markFailed(key, tag, error,null);

        sink.fail(error);
    }

    public void notifyCancelled() {
        tracker.isActive(key, tag);
        // Cancellation is recorded with the tracker as a success, and the sink is completed
        // without a value.
        tracker.markSucceeded(key, tag);

        sink.complete();
    }
}
