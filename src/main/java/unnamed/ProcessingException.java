package unnamed;

/** An image could not be processed. */
public class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }
}
