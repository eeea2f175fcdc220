package unnamed;

/** Takes on a new state. */
public interface StateReceiver {
    void applyState(Object state, boolean fromObserver);
}
