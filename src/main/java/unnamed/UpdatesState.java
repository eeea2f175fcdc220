package unnamed;

/** The update coordinator's state. */
public enum UpdatesState {
    IDLE,
    NEW_UPDATE_LOADED
}
