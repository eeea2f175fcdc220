package unnamed;

import android.util.Log;

import java.util.concurrent.CompletableFuture;

/** Completes a future once, with a value, a failure or a cancellation; owner is who made it. */
public class Completion extends CompletableFuture {
    public final Object owner;

    public Completion(Object owner) {
        this.owner = owner;
    }

    public Completion(int kind, Object owner) {
        this(owner);
    }

    public void logInfo(String message, UpdatesErrorCode code, Object updateId, Object assetId) {
        Log.i("Completion", code + ": " + message);
    }

    public void logError(String message, Exception e, UpdatesErrorCode code, Object updateId) {
        Log.e("Completion", code + ": " + message, e);
    }

    public void fail(Exception e) {
        completeExceptionally(e);
    }

    public void cancel() {
        cancel(false);
    }
}
