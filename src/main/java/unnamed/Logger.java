package unnamed;

import android.util.Log;

/** Log lines of the app's libraries, under one tag. */
public final class Logger {
    private static final String TAG = "broadmesh";

    private Logger() {
    }

    /** A problem worth a report, such as a native library out of step with its binding. */
    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
