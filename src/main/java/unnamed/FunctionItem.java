package unnamed;

/**
 * A function found in a scope.
 */
public interface FunctionItem extends InlineClassInstance {
}
