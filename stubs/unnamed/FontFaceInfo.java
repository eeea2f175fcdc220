// Stand-in for expo-font's loaded font face (expo-font is not served as an Android library).
package unnamed;

import android.graphics.fonts.Font;

import java.util.List;

/** A face's font as read from its file, and the further fonts the file holds. */
public final class FontFaceInfo {
    public final Font font;
    public final List<Font> extraFonts;

    public FontFaceInfo(Font font, List<Font> extraFonts) {
        this.font = font;
        this.extraFonts = extraFonts;
    }
}
