package unnamed;

/** A result or the failure that took its place, as kotlin.Result holds them. */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public static Outcome failure(Throwable exception) {
        return new Outcome(kotlin.ResultKt.createFailure(exception));
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
