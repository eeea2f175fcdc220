package unnamed;

/** Owns the dispatcher that reaches its listeners. */
public class ListenerOwner {
    public final ListenerDispatcher dispatcher;

    public ListenerOwner(ListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
