package unnamed;

/** Told that connecting failed. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus result);
}
