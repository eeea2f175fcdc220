package unnamed;

/**
 * Holds the factory of the built-ins settings until they are made.
 */
public class BuiltInsHolder {
    public BuiltInsFactory initializer;
}
