/*
 * Static wrappers that hand a tag and message straight to Android's Log at debug, info or warning
 * level, the warning also carrying a throwable.
 */
package unnamed;

import android.util.Log;

/** The camera pieces' log. */
public class CameraLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message, Throwable thrown) {
        Log.w(tag, message, thrown);
    }
}
