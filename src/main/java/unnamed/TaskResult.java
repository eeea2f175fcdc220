package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A result that is set once, as a value or a failure; listeners added before or after that run
 * on their executors.
 */
public class TaskResult implements ListenableSource {
    public final Object lock = new Object();
    public boolean complete;
    public Object value;
    public Exception failure;
    public final ArrayList listeners = new ArrayList();

    /** Fails the result unless it is already complete; returns whether it did. */
    public final boolean setFailure(Exception failure, Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.failure = failure;
            this.value = value;
        }
        for (Object listener : listeners) {
            notify((Object[]) listener);
        }
        return true;
    }

    @Override
    public final void addListener(ResultCallback callback, Executor executor) {
        Object[] listener = {callback, executor};
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        notify(listener);
    }

    private void notify(Object[] listener) {
        ResultCallback callback = (ResultCallback) listener[0];
        ((Executor) listener[1]).execute(() -> {
            if (failure != null) {
                callback.onFailure(failure);
            } else {
                callback.onSuccess(value);
            }
        });
    }
}
