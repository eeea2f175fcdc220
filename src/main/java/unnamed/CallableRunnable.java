/*
 * Runs a callable and reports its outcome to the DeferredTask held as the wrapper's delegate: a
 * returned value becomes the result, a cancellation cancels the task, and any other exception is
 * passed to the wrapper.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/** Runs a callable and completes the wrapper's DeferredTask with its outcome. */
public final class CallableRunnable implements Runnable {
    public final DelegatingWrapper wrapper;
    public final int kind;
    public final Callable callable;

    public CallableRunnable(DelegatingWrapper wrapper, int kind, Callable callable) {
        this.wrapper = wrapper;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public void run() {
        DeferredTask task = (DeferredTask) wrapper.delegate;
        try {
            task.trySetResult(callable.call());
        } catch (CancellationException e) {
            task.trySetCancelled();
        } catch (Exception e) {
            wrapper.setException(e);
        }
    }
}
