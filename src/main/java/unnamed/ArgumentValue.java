package unnamed;

/**
 * The value of an annotation argument.
 */
public abstract class ArgumentValue {
}
