package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.ExecutorService;

/** Thumbnails of content URIs, read through the resolver. */
public final class ContentThumbnailSource extends Pipeline implements ThumbnailSource {
    public ContentThumbnailSource(ExecutorService executor, BufferPool pool, ContentResolver resolver) {
        super(executor, pool, resolver);
    }
}
