/*
 * Fails its public CompletableFuture with a given error; setException returns false if the future
 * already had an outcome, which then stays.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes a pending result once. */
public final class ResultCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
