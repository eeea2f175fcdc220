package unnamed;

/** Throws the argument failures of the helpers. */
public final class Failures {
    /** Throws IllegalArgumentException with message + value + the character end, e.g. "... was -1.". */
    public static void illegalArgument(int value, int end, String message) {
        throw new IllegalArgumentException(message + value + (char) end);
    }
}
