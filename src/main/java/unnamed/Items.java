package unnamed;

/**
 * A collection of items.
 */
public interface Items {
}
