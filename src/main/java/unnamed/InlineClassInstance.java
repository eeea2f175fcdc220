package unnamed;

/**
 * A declaration found in a scope.
 */
public interface InlineClassInstance {
}
