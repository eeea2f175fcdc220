package unnamed;

/**
 * The value of an item in an ItemCollection.
 */
public interface Value {
}
