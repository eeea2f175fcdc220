package unnamed;

/**
 * A kind of declaration, paired with an arity in KindWithArity.
 */
public interface DeclarationKind {
}
