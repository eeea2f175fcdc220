package unnamed;

import java.io.IOException;

/**
 * Input that is not a valid message; unfinishedMessage holds what was parsed before the fault.
 */
public class InvalidMessageException extends IOException {
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }

    public static InvalidMessageException truncated() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
