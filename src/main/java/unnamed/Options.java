package unnamed;

/**
 * How an item is put into an ItemCollection.
 */
public interface Options {
}
