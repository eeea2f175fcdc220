package unnamed;

/** Receives the events it is registered for. */
public interface Listener {
    void dispatch(Object event);
}
