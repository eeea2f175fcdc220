/*
 * failedTask returns a TaskResult already set to fail with the given exception. awaitResult
 * registers a LatchCallback on source, blocks on a one-count latch until it is released, then
 * rethrows any stored error or returns the stored result.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public abstract class TaskUtils {
    public static TaskResult failedTask(Exception exception) {
        TaskResult task = new TaskResult();
        exception.getClass();
        task.setFailure(exception, null);
        return task;
    }

    public static Object awaitResult(ListenableSource source) throws Throwable {
        CountDownLatch latch = new CountDownLatch(1);
        ValueHolder result = new ValueHolder();
        ValueHolder error = new ValueHolder();
        source.addListener(new LatchCallback(result, latch, error), new DirectExecutor(6));
        latch.await();
        Object failure = error.value;
        if (failure != null) {
            throw (Throwable) failure;
        }
        return result.value;
    }
}
