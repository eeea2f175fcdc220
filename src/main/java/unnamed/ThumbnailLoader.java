package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.ExecutorService;

/** Loads thumbnails through the resolver on the executor (API 29 and later). */
public final class ThumbnailLoader extends Pipeline {
    public ThumbnailLoader(ExecutorService executor, ContentResolver resolver, Boolean first, Boolean second) {
        super(executor, resolver, first, second);
    }
}
