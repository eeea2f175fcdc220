/*
 * Asserts through Assertions.checkState that the caller is running on Android's main looper
 * thread.
 */
package unnamed;

import android.os.Looper;

/** Thread checks. */
public class Threads {
    public static void checkMainThread() {
        Assertions.checkState("Not in application's main thread", Looper.getMainLooper() == Looper.myLooper());
    }
}
