/*
 * A bolts Continuation whose kind picks the work. Kind 0 unwraps the ReactInstance from a
 * ReactInstanceHolder result, and any other kind turns the finished task into a new task with a
 * null result, keeping its cancellation or error.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.runtime.internal.bolts.Continuation;
import com.facebook.react.runtime.internal.bolts.Task;

import java.util.concurrent.atomic.AtomicInteger;

public final class InstanceSupplier implements Continuation {
    public final int kind;

    public InstanceSupplier(int kind) {
        this.kind = kind;
    }

    @Override // com.facebook.react.runtime.internal.bolts.Continuation
    public final Object then(Task futureResult) {
        int i = this.kind;
        ReactInstance reactInstance = null;
        switch (i) {
            case 0:
                AtomicInteger atomicInteger = ReactHostImpl.counter;
                ReactInstanceHolder holder = (ReactInstanceHolder) futureResult.getResult();
                if (holder != null) {
                    reactInstance = holder.reactInstance;
                } else {
                    // A null holder goes to Checks.illegalState with this message, and
                    // reactInstance is still null on that path.
                    Checks.illegalState("Required value was null.");
                }
                return reactInstance;
            default:
                // Cancellation is checked before failure, so a task that reports both yields a
                // cancelled task.
                if (futureResult.isCancelled()) {
                    return Task.cancelled();
                }
                if (futureResult.isFaulted()) {
                    return Task.forError(futureResult.getError());
                }
                return Task.forResult(null);
        }
    }
}
