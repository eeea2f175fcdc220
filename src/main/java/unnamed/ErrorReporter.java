package unnamed;

import android.util.Log;

/** Reports a fault to the log, the message built from its parts. */
public final class ErrorReporter {
    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }

    public static void report(Object subject, String suffix, String prefix) {
        report(prefix + subject + suffix);
    }
}
