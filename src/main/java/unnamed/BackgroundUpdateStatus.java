package unnamed;

/** How a background update ended; the ordinals are what the coordinator reads. */
public enum BackgroundUpdateStatus {
    ERROR,
    NO_UPDATE_AVAILABLE,
    UPDATE_AVAILABLE
}
