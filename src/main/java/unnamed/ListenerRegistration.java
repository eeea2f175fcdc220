/*
 * Merges bursts of version updates into at most one pending run on the executor. update records
 * the highest version and queues run only when no run is active. run reads the shared state,
 * delivers it if it differs from the last delivery, and loops while a newer version has arrived.
 * Failure values go to onError and all other values go to onChanged.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One listener of an ObservableValue: update(version) asks for the state of that version or newer
 * to be delivered on the listener's executor, one delivery at a time, skipping equal values, while
 * active.
 */
public final class ListenerRegistration implements Runnable {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AtomicReference state;
    public final Executor executor;
    public final ValueListener listener;
    /**
     * Starts at -1 so that any version from 0 up is taken the first time.
     */
    private int latestVersion = -1;
    private boolean running;
    /**
     * delivered and lastValue are changed only inside run, and the running flag keeps run to one
     * executor task at a time.
     */
    private boolean delivered;
    private Object lastValue;

    public ListenerRegistration(AtomicReference state, Executor executor, ValueListener listener) {
        this.state = state;
        this.executor = executor;
        this.listener = listener;
    }

    public void update(int version) {
        synchronized (this) {
            if (!active.get() || version <= latestVersion) {
                return;
            }
            latestVersion = version;
            // A run already in progress will see the raised version at its end check, so no second
            // task is queued.
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this);
    }

    @Override
    public void run() {
        while (true) {
            int version;
            synchronized (this) {
                if (!active.get()) {
                    running = false;
                    return;
                }
                version = latestVersion;
            }
            // The state is read outside the lock, so it may already be newer than version; the
            // check below still loops if update raised the version.
            Object value = state.get();
            if (!delivered || !Objects.equals(value, lastValue)) {
                delivered = true;
                lastValue = value;
                if (value instanceof Failure) {
                    listener.onError(((Failure) value).cause);
                } else {
                    listener.onChanged(value);
                }
            }
            synchronized (this) {
                // Example: while version 3 is being delivered, update(4) sets latestVersion to 4,
                // so this check fails and the loop reads the state once more.
                if (version == latestVersion) {
                    running = false;
                    return;
                }
            }
        }
    }
}
