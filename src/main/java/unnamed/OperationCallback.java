package unnamed;

/** Told that an operation succeeded. */
public interface OperationCallback {
    void onSuccess();
}
