package unnamed;

import java.util.function.Consumer;

/** Hands each event it receives to its job queue; a full queue drops the event. */
public final class Dispatch implements Consumer<Object> {
    public final int kind;
    public final JobQueue queue;

    public Dispatch(int kind, JobQueue queue) {
        this.kind = kind;
        this.queue = queue;
    }

    @Override
    public void accept(Object event) {
        queue.offer(event);
    }
}
