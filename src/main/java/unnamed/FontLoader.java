package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Typefaces by family: those loaded at run time first, then the app's fonts/ assets, then the system's. */
public final class FontLoader {
    public static final FontLoader INSTANCE = new FontLoader();

    private final Map<String, Typeface> loaded = new ConcurrentHashMap<>();

    /** Text in family is drawn with typeface from now on. */
    public void setTypeface(String family, Typeface typeface) {
        loaded.put(family, typeface);
    }

    public Typeface loadTypeface(String family, FontVariant variant, AssetManager assets) {
        Typeface typeface = loaded.get(family);
        for (String extension : new String[]{".ttf", ".otf"}) {
            if (typeface != null) break;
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
