package unnamed;

/**
 * Turns a type into another within a scope.
 */
public abstract class TypeTransformer {
    public abstract TypeNode transform(TypeScope scope, TypeHolder holder);
}
