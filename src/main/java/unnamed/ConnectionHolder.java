package unnamed;

<<<<<<< HEAD
/** Holds the connection wrapper last made for a database, so it is reused while it wraps the same one. */
public final class ConnectionHolder {
    public Object connection;
=======
/** Holds the JavaScript executor factory, and a value that several callbacks share. */
public class ConnectionHolder {
    public final Object executorFactory;
    public Object value;

    public ConnectionHolder(Object executorFactory) {
        this.executorFactory = executorFactory;
    }
>>>>>>> main
}
