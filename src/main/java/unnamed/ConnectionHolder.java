package unnamed;

/** Holds the JavaScript executor factory. */
public class ConnectionHolder {
    public final Object executorFactory;

    public ConnectionHolder(Object executorFactory) {
        this.executorFactory = executorFactory;
    }
}
