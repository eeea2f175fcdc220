package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.ExecutorService;

/** Reads content URIs through the resolver on the executor into pooled buffers. */
public final class ContentSource extends Pipeline {
    public ContentSource(ExecutorService executor, BufferPool pool, ContentResolver resolver, int kind) {
        super(executor, pool, resolver, kind);
    }
}
