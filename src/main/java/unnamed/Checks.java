package unnamed;

/** Kotlin's precondition failures under the names the compiled files call. */
public final class Checks {
    private Checks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
