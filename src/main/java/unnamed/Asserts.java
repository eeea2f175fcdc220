/*
 * illegalArgument always throws; reportError only logs at error level under the tag Asserts, then
 * returns.
 */
package unnamed;

import android.util.Log;

/** Argument failures and reported errors. */
public final class Asserts {
    private Asserts() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        Log.e("Asserts", message);
    }
}
