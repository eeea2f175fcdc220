package unnamed;

/** A task's job could not be run. */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
