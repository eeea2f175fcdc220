package unnamed;

import java.lang.reflect.Type;

/** Throws the argument failures of the helpers. */
public final class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message and the type that is not valid. */
    public static void invalidValue(Type type, String message) {
        throw new IllegalArgumentException(message + type);
    }

    /** Throws IllegalArgumentException with message + value + the character end, e.g. "... was -1.". */
    public static void illegalArgument(int value, int end, String message) {
        throw new IllegalArgumentException(message + value + (char) end);
    }
}
