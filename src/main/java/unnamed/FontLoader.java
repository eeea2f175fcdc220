package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/** Typefaces by family: the app's fonts/ assets first, then the system's. */
public final class FontLoader {
    public static final FontLoader INSTANCE = new FontLoader();

    public Typeface loadTypeface(String family, FontVariant variant, AssetManager assets) {
        Typeface typeface = null;
        for (String extension : new String[]{".ttf", ".otf"}) {
            try {
                typeface = Typeface.createFromAsset(assets, "fonts/" + family + extension);
                break;
            } catch (RuntimeException missing) {
            }
        }
        if (typeface == null) typeface = Typeface.create(family, Typeface.NORMAL);
        return variant.style >= 0 ? Typeface.create(typeface, variant.style) : typeface;
    }
}
