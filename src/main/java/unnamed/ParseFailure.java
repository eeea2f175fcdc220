package unnamed;

/** A failed result: what a caught call gives in place of its value. */
public final class ParseFailure {
    public final Throwable exception;

    public ParseFailure(Throwable exception) {
        this.exception = exception;
    }
}
