package unnamed;

/** Told of the update coordinator's new state. */
public interface UpdatesStateListener {
    void onStateChanged(UpdatesState state);
}
