package unnamed;

/** Told why an operation failed. */
public interface FailureCallback {
    void onError(String message);
}
