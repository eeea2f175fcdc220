package unnamed;

/** Tells that an operation was cancelled. */
public interface CancelSignal {
}
