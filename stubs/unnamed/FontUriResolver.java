// Stand-in for expo-font's font URI resolution (expo-font is not served as an Android library):
// called members only.
package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;

/** Finds the file of a face's local URI. */
public final class FontUriResolver {
    private FontUriResolver() {
    }

    /** The file at localUri, a file URI or a plain path. */
    public static FontFileSource resolve(String localUri, String familyName, ReactApplicationContext context) {
        return new FontFileSource(new File(Uri.parse(localUri).getPath()));
    }
}
