/*
 * Hands an asynchronous outcome to a waiting thread: onSuccess or onFailure stores its value in
 * its holder and only then counts down the latch, so a thread awaiting the latch can read the
 * holder afterwards.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** Stores the outcome in its holders and releases the latch. */
public final class LatchCallback implements ResultCallback {
    public final ValueHolder result;
    public final CountDownLatch latch;
    public final ValueHolder error;

    public LatchCallback(ValueHolder result, CountDownLatch latch, ValueHolder error) {
        this.result = result;
        this.latch = latch;
        this.error = error;
    }

    @Override
    public void onFailure(Throwable th) {
        error.value = th;
        latch.countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        result.value = obj;
        latch.countDown();
    }
}
