// Stand-in for the Expo runtime's UnexpectedException: called members only.
package expo.modules.kotlin.exception;

public class UnexpectedException extends CodedException {
    public UnexpectedException(String message, Throwable cause) {
        super("ERR_UNEXPECTED", message, cause);
    }
}
