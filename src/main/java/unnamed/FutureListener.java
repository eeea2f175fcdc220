package unnamed;

import java.util.concurrent.CompletableFuture;

/** Guards a future: complete() completes it with null, DeferredCanceller cancels it. */
public class FutureListener {
    public final CompletableFuture future;

    public FutureListener(CompletableFuture future) {
        this.future = future;
    }

    public void complete() {
        future.complete(null);
    }
}
