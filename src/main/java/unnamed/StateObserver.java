package unnamed;

/** Told when a connection's shared state changes. */
public interface StateObserver {
    void notifyObserver(ConnectionHolder conn);
}
