package unnamed;

/** A listener that a ListenerDispatcher hands to its listeners. */
public interface Listener {
}
