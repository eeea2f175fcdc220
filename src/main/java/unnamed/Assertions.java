/*
 * Throws IllegalStateException with the message when state is false, and otherwise does nothing.
 */
package unnamed;

/** State checks. */
public class Assertions {
    public static void checkState(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
