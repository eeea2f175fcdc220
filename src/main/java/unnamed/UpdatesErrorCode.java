package unnamed;

/** The code an update log line carries. */
public enum UpdatesErrorCode {
    None,
    NoUpdatesAvailable,
    Unknown
}
