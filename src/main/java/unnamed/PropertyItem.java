package unnamed;

/**
 * A property found in a scope.
 */
public interface PropertyItem extends InlineClassInstance {
}
