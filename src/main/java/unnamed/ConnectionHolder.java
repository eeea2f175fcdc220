package unnamed;

/** Holds the JavaScript executor factory, and a value that several callbacks share. */
public class ConnectionHolder {
    public final Object executorFactory;
    public Object value;

    public ConnectionHolder(Object executorFactory) {
        this.executorFactory = executorFactory;
    }
}
