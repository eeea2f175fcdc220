package unnamed;

import java.io.Closeable;

/** A counted reference to a shared value; the value is released when the last reference closes. */
public class ResultHolder implements Closeable {
    public final Object value;
    private final int[] count;
    private boolean closed;

    public ResultHolder(Object value) {
        this(value, new int[] {1});
    }

    private ResultHolder(Object value, int[] count) {
        this.value = value;
        this.count = count;
    }

    /** A new reference to the same value, or null when the holder is null or already closed. */
    public static ResultHolder cloneOrNull(ResultHolder holder) {
        if (holder == null) {
            return null;
        }
        synchronized (holder.count) {
            if (holder.closed) {
                return null;
            }
            holder.count[0]++;
            return new ResultHolder(holder.value, holder.count);
        }
    }

    @Override
    public void close() {
        synchronized (count) {
            if (closed) {
                return;
            }
            closed = true;
            if (--count[0] > 0 || !(value instanceof Closeable)) {
                return;
            }
        }
        try {
            ((Closeable) value).close();
        } catch (java.io.IOException ignored) {
            // releasing the value is best effort
        }
    }
}
