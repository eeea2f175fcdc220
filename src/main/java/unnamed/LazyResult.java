package unnamed;

/**
 * The value a descriptor factory computes once.
 */
public interface LazyResult {
}
