/*
 * Throws IllegalStateException with the given message, so the method never returns normally.
 */
package unnamed;

/** State failures. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
