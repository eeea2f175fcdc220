package unnamed;

/** Told why an operation failed. */
public interface ErrorCallback {
    void onError(String message);
}
