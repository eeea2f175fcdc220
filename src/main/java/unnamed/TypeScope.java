package unnamed;

/**
 * Where a type transformation takes place.
 */
public interface TypeScope {
}
