package unnamed;

/** A task finished once, cancelled or not. */
public final class CancellableTask {
    public boolean finished;
    public boolean cancelled;

    public static void finish(CancellableTask task, boolean cancelled) {
        if (!task.finished) {
            task.finished = true;
            task.cancelled = cancelled;
        }
    }
}
