/*
 * A static factory that wraps an int in a new Spec; the class cannot be instantiated.
 */
package unnamed;

/** Builds specs. */
public final class Specs {
    private Specs() {
    }

    public static Spec fromValue(int value) {
        return new Spec(value);
    }
}
