package unnamed;

/** Kotlin's precondition failures under the names the compiled files call. */
public final class Checks {
    private Checks() {
    }

    /** Fails with the message unless the condition holds. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void nullArgument(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
