package unnamed;

/**
 * A scope of declarations.
 */
public interface Scope {
}
