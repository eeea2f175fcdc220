package unnamed;

/** An image frame that must be closed once used. */
public interface FrameSource {
    void close();
}
