package unnamed;

/**
 * Holds the JavaScript executor factory, and a value that several callbacks share; for a database,
 * the connection wrapper last made for it, reused while it wraps the same one.
 */
public class ConnectionHolder {
    public final Object executorFactory;
    public Object value;
    public Object connection;
    /** Told when the camera this holder waits for becomes available (CallbackAction's mode 0). */
    public final java.util.List<Listener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public ConnectionHolder(Object executorFactory) {
        this.executorFactory = executorFactory;
    }

    /** The shared value, as the state observers read it. */
    public Object getState() {
        return value;
    }
}
