// Stand-in for expo-font's resolved font file (expo-font is not served as an Android library).
package unnamed;

import java.io.File;

/** The file that a font face is read from. */
public final class FontFileSource {
    public final File file;

    public FontFileSource(File file) {
        this.file = file;
    }
}
