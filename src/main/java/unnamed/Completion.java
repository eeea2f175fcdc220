package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes a future once: with a value, a failure or a cancellation. */
public class Completion extends CompletableFuture {
    public void fail(Exception e) {
        completeExceptionally(e);
    }

    public void cancel() {
        cancel(false);
    }
}
