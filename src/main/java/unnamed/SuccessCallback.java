package unnamed;

/** Told that an operation succeeded. */
public interface SuccessCallback {
    void onSuccess();
}
