/*
 * A byte source that reads through a codec's underlying buffered source and ties its lifecycle to
 * the codec's integer state. Reads are passed straight through. An IOException marks the pooled
 * connection as taking no new streams and closes the source, and then the exception is rethrown
 * unchanged. Closing is allowed only in state 5 and moves the codec to 6.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements ByteSource {
    public boolean closed;
    public final StreamCodec connection;
    public final TimeoutForwarder sourceTimeout;

    public AbstractSource(StreamCodec connection) {
        super();
        this.connection = connection;
        this.sourceTimeout = new TimeoutForwarder(((BufferedByteSource) connection.source).timeout());
    }

    public final void closeSource() {
        StreamCodec codec = this.connection;
        int state = codec.state;
        // State 6 means the source is already closed, so a repeat call does nothing. Any state
        // other than 5 or 6 throws, with the state in the message.
        if(state == 6) {
            return;
        }

        if(state != 5) {
            StringBuilder message = new StringBuilder();
            message.append("state: ");
            message.append(codec.state);
            throw new IllegalStateException(message.toString());
        }

        TimeoutForwarder forwarder = this.sourceTimeout;
        Deadline previous = forwarder.delegate;
        // Deadline.NONE is swapped in before the previous delegate's deadline and timeout are
        // cleared.
        forwarder.delegate = Deadline.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        codec.state = 6;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        StreamCodec codec = this.connection;
        try {
            return ((BufferedByteSource) codec.source).read(sink, byteCount);
        }
        catch(Exception e) {
            if(e instanceof IOException) {
                ((PooledConnection) codec.socketConnection).noNewStreams();
                this.closeSource();
            }
            // Exceptions other than IOException skip the cleanup. Both kinds propagate as thrown;
            // checked ones pass through sneakyThrow because read declares none.
            throw AbstractSource.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public final Deadline timeout() {
        return this.sourceTimeout;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
