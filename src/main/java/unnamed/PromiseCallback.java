package unnamed;

/** The name the mesh bodies give {@link ConnectResultCallback}. */
public final class PromiseCallback extends ConnectResultCallback {
    public PromiseCallback(PromiseLike promise, int kind) {
        super(promise, kind);
    }
}
