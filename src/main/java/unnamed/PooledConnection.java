package unnamed;

/** A connection of the HTTP client's pool; once marked, it carries no new exchanges. */
public final class PooledConnection {
    public boolean noNewStreams;

    public synchronized void noNewStreams() {
        noNewStreams = true;
    }
}
