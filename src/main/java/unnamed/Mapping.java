package unnamed;

/**
 * How a KeyedFunction maps its elements.
 */
public interface Mapping {
}
