package unnamed;

/** A finished future: its value, or the exception that ended it. */
public class FutureResult {
    public final Object value;
    public final Exception exception;

    public FutureResult(Object value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
