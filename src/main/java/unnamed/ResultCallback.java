package unnamed;

/**
 * Outcome callback: onFailure receives the error, onSuccess the result value.
 */
public interface ResultCallback {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
