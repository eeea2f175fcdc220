package unnamed;

/**
 * A delegate of a class.
 */
public interface DelegateEntry {
}
