package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.ExecutorService;

/** Thumbnails from the media store, read through the resolver. */
public final class MediaThumbnailSource extends Pipeline implements ThumbnailSource {
    public MediaThumbnailSource(ExecutorService executor, BufferPool pool, ContentResolver resolver) {
        super(executor, pool, resolver);
    }
}
