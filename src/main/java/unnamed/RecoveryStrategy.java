package unnamed;

/** One step tried after a native library failed to load; true when the load is worth retrying. */
public interface RecoveryStrategy {
    boolean recover(UnsatisfiedLinkError error, LibrarySource[] sources);
}
