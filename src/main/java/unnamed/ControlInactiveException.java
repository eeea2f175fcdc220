package unnamed;

/** A camera control's pending operation was cancelled because the control became inactive. */
public final class ControlInactiveException extends RuntimeException {
    public final int kind;

    public ControlInactiveException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
