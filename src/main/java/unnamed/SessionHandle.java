package unnamed;

/** A running image request whose subscribers are told about its progress. */
public interface SessionHandle {
}
