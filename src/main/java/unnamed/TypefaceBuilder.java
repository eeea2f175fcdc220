package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

/** The API 29 typeface builder calls under the names the compiled files call. */
public final class TypefaceBuilder {
    private TypefaceBuilder() {
    }

    public static Typeface.CustomFallbackBuilder d(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static Typeface.CustomFallbackBuilder c(Typeface.CustomFallbackBuilder builder) {
        return builder;
    }
}
