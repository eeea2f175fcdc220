/*
 * Writes the HTTP client's messages to Android's log under the tag OkHttp, adding any throwable's
 * stack trace after a newline.
 */
package unnamed;

import android.util.Log;

/** The HTTP client's log. */
public final class PlatformLog {
    public static final PlatformLog instance = new PlatformLog();

    public static void log(int level, String message, Throwable thrown) {
        Log.println(level, "OkHttp", thrown == null ? message : message + "\n" + Log.getStackTraceString(thrown));
    }
}
