package unnamed;

/** A task's status; 3 is stopped. */
public final class TaskState {
    public int status;
}
