package unnamed;

/**
 * A type in a type transformation.
 */
public interface TypeNode {
}
