package unnamed;

/**
 * Resolves the declarations of a descriptor.
 */
public interface Resolver {
}
