package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

/** The API 29 font family calls under the names the compiled files call. */
public final class FontFamilyBuilderHelper {
    private FontFamilyBuilderHelper() {
    }

    /** Marks where the API 29 calls begin; nothing is left to do here. */
    public static void m() {
    }

    public static FontFamily.Builder i(Font font) {
        return new FontFamily.Builder(font);
    }

    /** Adds font; a second font of the same weight and slant throws IllegalArgumentException. */
    public static FontFamily.Builder s(FontFamily.Builder builder, Font font) {
        return builder.addFont(font);
    }
}
