package unnamed;

/** The pooled buffers that source stages read into. */
public interface BufferPool {
}
