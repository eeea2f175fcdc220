package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes a future once, with a value, a failure or a cancellation; owner is who made it. */
public class Completion extends CompletableFuture {
    public final Object owner;

    public Completion(Object owner) {
        this.owner = owner;
    }

    public void fail(Exception e) {
        completeExceptionally(e);
    }

    public void cancel() {
        cancel(false);
    }
}
