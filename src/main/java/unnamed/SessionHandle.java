package unnamed;

/** A handle on one session. */
public interface SessionHandle {
}
