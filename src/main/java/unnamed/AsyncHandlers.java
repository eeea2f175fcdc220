/*
 * Creates Handlers whose messages are asynchronous, so a looper's sync barriers don't hold them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Asynchronous handlers (API 28). */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
