package unnamed;

/**
 * Reads the type a holder stands for, and wraps a type back into a node.
 */
public interface TypeContext {
    TypeNode typeOf(TypeHolder holder);

    TypeNode wrap(TypeNode type);
}
