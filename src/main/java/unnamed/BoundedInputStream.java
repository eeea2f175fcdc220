/*
 * Caps the bytes read through the wrapped stream: remaining starts at the limit, each successful
 * read lowers it, and at zero both read methods return -1 without touching the stream beneath.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most limit bytes of the stream beneath, then reports its end.
 */
public final class BoundedInputStream extends FilterInputStream {
    private int remaining;

    public BoundedInputStream(InputStream in, int limit) {
        super(in);
        this.remaining = limit;
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int b = in.read();
        if (b >= 0) {
            remaining--;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        // With 3 remaining and a length of 10, only 3 bytes are requested.
        int n = in.read(buffer, offset, Math.min(length, remaining));
        if (n > 0) {
            remaining -= n;
        }
        return n;
    }
}
