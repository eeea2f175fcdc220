package unnamed;

/** Told when an operation is cancelled. */
public interface CancelCallback {
    void onCancelled(CancelSignal signal);
}
