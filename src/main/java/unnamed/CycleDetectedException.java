package unnamed;

/** Components whose dependencies form a cycle. */
public final class CycleDetectedException extends RuntimeException {
    public CycleDetectedException(String message) {
        super(message);
    }
}
