package unnamed;

/**
 * Argument checks that throw as Kotlin's do.
 */
public final class Checks {
    public static void nullArgument(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
