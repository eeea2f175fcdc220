// Stand-in for React Native's task type (its fork of Bolts' Task; not served as a library here),
// under the name this build gives it: called members only.
package unnamed;

/** The outcome of an asynchronous step: a result, an error, or cancelled. */
public class FutureResult {
    public static final FutureResult CANCELLED = new FutureResult(null, null, true);
    public static final FutureResult NULL_RESULT = new FutureResult(null, null, false);

    private final Object result;
    private final Exception error;
    private final boolean cancelled;

    public FutureResult(Object result, Exception error, boolean cancelled) {
        this.result = result;
        this.error = error;
        this.cancelled = cancelled;
    }

    public Object getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isFaulted() {
        return error != null;
    }
}
