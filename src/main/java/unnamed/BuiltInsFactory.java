package unnamed;

/**
 * Makes the built-ins settings.
 */
public interface BuiltInsFactory {
    Object invoke();
}
