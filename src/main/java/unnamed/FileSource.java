package unnamed;

/** Reads local files through the given fetcher or executor into pooled buffers. */
public final class FileSource extends Pipeline {
    public FileSource(Object fetcher, BufferPool pool, int kind) {
        super(fetcher, pool, kind);
    }
}
