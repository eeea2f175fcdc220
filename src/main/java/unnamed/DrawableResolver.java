/*
 * Turns a drawable name into a resource id, a Drawable or a res: Uri. getResourceId lower-cases
 * the name and turns dashes into underscores. It then takes a plain number as the id directly, or
 * looks the name up as a drawable in the app's package and caches the answer. getDrawable and
 * getResourceUri build on that id and treat 0 or less as not found.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;

public final class DrawableResolver {

    public static final DrawableResolver INSTANCE = new DrawableResolver();
    /**
     * Maps a normalised name to its id and is guarded by the INSTANCE lock. A failed lookup stores
     * 0 too, so a missing name is looked up only once.
     */
    public static final HashMap resourceIdCache = new HashMap();

    public static Drawable getDrawable(Context context, String string) {
        Drawable drawable = null;
        int resourceId = DrawableResolver.getResourceId(context, string);
        // getIdentifier gives 0 for an unknown name, so the method then returns null.
        if (resourceId > 0) {
            Resources resources = context.getResources();
            ThreadLocal threadLocal = ResourceLoader.threadCache;
            drawable = resources.getDrawable(resourceId, null);
        }
        return drawable;
    }

    public static final int getResourceId(Context context, String string) {
        context.getClass();
        if (string == null || string.length() == 0) {
            return 0;
        }
        // Locale.ROOT keeps the lower-casing the same whatever the device locale is.
        string = string.toLowerCase(Locale.ROOT);
        string.getClass();
        // Example: "Ic-Launcher" becomes "ic_launcher" before parsing and lookup.
        string = StringUtilsKt.replace(string, "-", "_");
        // Names that are plain numbers are taken as resource ids.
        try {
            // Dashes are already underscores here, so "-5" becomes "_5", fails to parse and goes
            // to the name lookup.
            return Integer.parseInt(string);
        }
        catch (NumberFormatException numberFormatException) {
            int resourceId;
            DrawableResolver drawableResolver = INSTANCE;
            // The lock is needed because the cache is a plain HashMap shared by all callers.
            synchronized (drawableResolver) {
                HashMap cache = resourceIdCache;
                Integer cachedId = (Integer)cache.get(string);
                if (cachedId != null) {
                    resourceId = cachedId;
                } else {
                    resourceId = context.getResources().getIdentifier(string, "drawable", context.getPackageName());
                    cache.put(string, resourceId);
                }
            }
            return resourceId;
        }
    }

    public static final Uri getResourceUri(Context context, String string) {
        context.getClass();
        int resourceId = DrawableResolver.getResourceId(context, string);
        if (resourceId > 0) {
            // Example: id 42 gives a Uri with scheme res and path 42.
            Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(resourceId)).build();
            uri.getClass();
            return uri;
        }
        // An unknown name yields Uri.EMPTY rather than null.
        Uri uri = Uri.EMPTY;
        uri.getClass();
        return uri;
    }
}
