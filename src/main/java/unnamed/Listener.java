package unnamed;

/** Receives the events it is registered for. */
public interface Listener {
    void dispatch(Object event);

    /** Told that what it waits for has changed; the change is dispatched as its event. */
    default void onChanged(Object value) {
        dispatch(value);
    }
}
