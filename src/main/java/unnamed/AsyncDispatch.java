/*
 * Owns a four-thread worker pool, a volatile handler slot and a lock object, and builds Handlers
 * bound to a given Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncDispatch extends ExecutorBase {
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory(2));
    public volatile Handler handler;
    public final Object lock = new Object();

    /**
     * API 28 and later go to AsyncHandlers.create; the catches below cover a missing or
     * inaccessible constructor and an exception thrown inside it, and each case returns an
     * ordinary Handler on the same looper.
     */
    public static final Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }
        // Older releases reach the async constructor reflectively and fall back to a plain Handler.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
