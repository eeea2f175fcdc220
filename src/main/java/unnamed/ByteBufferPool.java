/*
 * Hands out 16 KiB heap buffers, taking one from the free deque when available and allocating a
 * new one otherwise; get is synchronized so the deque is only used under the pool's lock.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/** Keeps up to maxSize released byte buffers for reuse. */
public final class ByteBufferPool {
    public static final int BUFFER_SIZE = 16 * 1024;
    public final int maxSize;
    private final ArrayDeque<ByteBuffer> free = new ArrayDeque<>();

    public ByteBufferPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get() {
        ByteBuffer buffer = free.poll();
        return buffer != null ? buffer : ByteBuffer.allocate(BUFFER_SIZE);
    }
}
