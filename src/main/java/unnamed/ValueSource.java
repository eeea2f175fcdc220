package unnamed;

/**
 * Gives its current value.
 */
public interface ValueSource {
    Object current();
}
