/*
 * An IllegalStateException carrying a kind code and a replaceable cause. The message-and-cause
 * constructor sets kind 0, and the other constructor leaves the cause null.
 */
package unnamed;

public final class WrappedStateException extends IllegalStateException {
    public final int kind;
    public Exception cause;

    public WrappedStateException(String message, Exception cause) {
        super(message);
        this.kind = 0;
        this.cause = cause;
    }

    public WrappedStateException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
