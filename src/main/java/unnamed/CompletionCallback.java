package unnamed;

/** Told that an operation completed. */
public interface CompletionCallback {
    void onSuccess();
}
