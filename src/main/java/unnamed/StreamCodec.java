package unnamed;

/**
 * An HTTP/1 exchange on one connection. state: 0 idle, 1 open request body, 2 writing request
 * body, 3 read response headers, 4 open response body, 5 reading response body, 6 closed.
 */
public final class StreamCodec {
    public int state;
    public final Object source;
    public final Object socketConnection;

    public StreamCodec(Object socketConnection, Object source) {
        this.socketConnection = socketConnection;
        this.source = source;
    }
}
