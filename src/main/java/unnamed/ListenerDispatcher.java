package unnamed;

/** Delivers to a listener. */
public interface ListenerDispatcher {
    void dispatch(Listener listener);
}
