package unnamed;

/** Holds the connection wrapper last made for a database, so it is reused while it wraps the same one. */
public final class ConnectionHolder {
    public Object connection;
}
