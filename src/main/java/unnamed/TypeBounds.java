package unnamed;

/**
 * Projects a type with a variance.
 */
public interface TypeBounds {
    TypeNode project(TypeNode type, Variance variance);
}
