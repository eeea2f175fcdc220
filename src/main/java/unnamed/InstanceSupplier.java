package unnamed;

import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;

import java.util.concurrent.atomic.AtomicInteger;

public final class InstanceSupplier implements TaskContinuation {
    public final int kind;

    public InstanceSupplier(int i) {
        this.kind = i;
    }

    @Override // unnamed.TaskContinuation
    public final Object compute(FutureResult futureResult) {
        int i = this.kind;
        ReactInstance reactInstance = null;
        switch (i) {
            // Kind 0 unwraps the ReactInstance from the finished holder. A null holder is reported
            // through Checks.illegalState.
            case 0:
                AtomicInteger atomicInteger = ReactHostImpl.counter;
                ReactInstanceHolder holder = (ReactInstanceHolder) futureResult.getResult();
                if (holder != null) {
                    reactInstance = holder.reactInstance;
                } else {
                    Checks.illegalState("Required value was null.");
                }
                return reactInstance;
            default:
                // Cancellation is checked before fault. Any other completed result is dropped and
                // replaced by NULL_RESULT.
                if (futureResult.isCancelled()) {
                    return FutureResult.CANCELLED;
                }
                if (futureResult.isFaulted()) {
                    return FutureResults.forError(futureResult.getError());
                }
                return FutureResult.NULL_RESULT;
        }
    }
}
