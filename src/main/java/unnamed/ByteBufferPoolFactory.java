/*
 * Pool policy that hands out buffers from a shared static ByteBufferPool built with argument 1 and
 * accepts every returned instance as reusable.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferPoolFactory implements ObjectPool {
    public static final ByteBufferPool pool;

    static {
        pool = new ByteBufferPool(1);
    }

    @Override
    public final Object acquire() {
        return (ByteBuffer) pool.get();
    }

    @Override
    public final boolean isReusable(Object instance) {
        return true;
    }
}
