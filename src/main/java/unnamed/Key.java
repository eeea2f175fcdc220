package unnamed;

/**
 * The key of an item in an ItemCollection.
 */
public interface Key {
}
