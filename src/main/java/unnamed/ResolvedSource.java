package unnamed;

/** Fetches source bytes through the key settings into pooled buffers. */
public final class ResolvedSource extends Pipeline {
    public ResolvedSource(BufferPool pool, MemoryCacheStore cache, KeySettings settings, int kind) {
        super(pool, cache, settings, kind);
    }
}
