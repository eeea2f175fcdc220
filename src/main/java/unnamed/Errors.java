/*
 * Static helpers that each always throw: NoSuchElementException, or IllegalStateException or
 * IllegalArgumentException with the message, so none returns normally.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Throws the common failures of the helpers. */
public final class Errors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
