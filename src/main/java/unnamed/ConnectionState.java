package unnamed;

/**
 * A connection that CallbackFunction marks failed when its sink reports an IOException. CLOSING and
 * CLOSED are the states of a camera controller that is shutting down or shut (CallbackAction).
 */
public class ConnectionState {
    public static final ConnectionState CLOSING = new ConnectionState();
    public static final ConnectionState CLOSED = new ConnectionState();

    public boolean failed;
}
