package unnamed;

/** Told of a connection's result, a cancellation or a stop. */
public interface ConnectionCallbacks {
    void onConnectionChanged(ConnectionStatus result);

    void onCancel();

    void onStop();
}
