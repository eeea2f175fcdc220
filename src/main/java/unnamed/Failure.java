package unnamed;

/** Stored in an ObservableValue in place of a value: the error its listeners get. */
public final class Failure {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
