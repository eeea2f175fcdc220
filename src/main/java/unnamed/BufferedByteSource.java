/*
 * Adapts an InputStream to ByteSource: each read copies up to 8192 bytes into the sink and returns
 * the count, or -1 at the stream's end, and IOExceptions are rethrown unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** A byte source over a socket's input stream, with its time limit. */
public final class BufferedByteSource implements ByteSource {
    public final InputStream input;
    public final Deadline deadline = new Deadline();

    public BufferedByteSource(InputStream input) {
        this.input = input;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        // Capping before the cast keeps the size within an int; a request for 100000 bytes reads
        // at most 8192.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int count;
        try {
            count = input.read(bytes);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        if (count > 0) {
            sink.write(bytes, 0, count);
        }
        return count;
    }

    @Override
    public Deadline timeout() {
        return deadline;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
