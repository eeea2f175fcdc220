// Stand-in for expo-font's font face loading (expo-font is not served as an Android library):
// called members only.
package unnamed;

import android.graphics.fonts.Font;

import expo.modules.font.FontFaceRecord;

import java.io.IOException;
import java.util.Collections;

/** Reads a face's font from its file, with the weight and slant the file gives. */
public final class FontFaceFactory {
    private FontFaceFactory() {
    }

    public static FontFaceInfo load(FontFaceRecord face, FontFileSource source) throws IOException {
        return new FontFaceInfo(new Font.Builder(source.file).build(), Collections.emptyList());
    }
}
