/*
 * Records an exception as its class's binary name and its message; from copies both, leaving
 * message null when getMessage returns null.
 */
package unnamed;

/** An exception's class name and message. */
public final class ExceptionInfo {
    public final String type;
    public final String message;

    public ExceptionInfo(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public static ExceptionInfo from(Exception e) {
        return new ExceptionInfo(e.getClass().getName(), e.getMessage());
    }
}
