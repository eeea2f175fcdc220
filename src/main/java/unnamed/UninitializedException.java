package unnamed;

/**
 * A message built or parsed without one of its required fields.
 */
public final class UninitializedException extends RuntimeException {
    public UninitializedException(int kind) {
        super("Message was missing required fields.");
    }
}
