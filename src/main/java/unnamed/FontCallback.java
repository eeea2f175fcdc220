package unnamed;

import android.graphics.Typeface;

/** Told that a typeface loaded. */
public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
