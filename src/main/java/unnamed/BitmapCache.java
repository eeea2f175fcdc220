package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Bitmaps by key, bounded by their total bytes. */
public final class BitmapCache extends LruCache<String, Bitmap> {
    public BitmapCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
