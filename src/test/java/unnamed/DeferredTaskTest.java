/*
 * Checks a one-shot completion holder and the continuations built on it. A task keeps the first
 * result, error or cancellation it is given and refuses any later one. Listeners attached through
 * the three-argument constructor relay another task's outcome into a Completion, whether that task
 * finished before or after. callAsync turns a thrown exception or a rejected executor into the
 * task's error, and the runnable-style constructors still release what they hold when the job
 * throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    @Test
    public void taskCompletesOnceAndRefusesASecondCompletion() {
        DeferredTask task = new DeferredTask();
        assertTrue(task.trySetResult("first"));
        // A second completion of either kind, result or cancellation, returns false and leaves the
        // first result in place.
        assertFalse(task.trySetResult("second"));
        assertFalse(task.trySetCancelled());
        assertEquals("first", task.result);
        // completedTask is a shared task that is already finished with the Boolean result true.
        assertTrue(DeferredTask.completedTask.completed && (Boolean) DeferredTask.completedTask.result);
        // forError yields a task that is faulted from the start, so it too refuses a late result.
        DeferredTask failed = DeferredTask.forError(new IOException("no"));
        assertTrue(failed.isFaulted());
        assertFalse(failed.trySetResult("late"));
    }

    @Test
    public void listenersAddedBeforeAndAfterCompletionRun() throws Exception {
        DeferredTask pending = new DeferredTask();
        Completion before = new Completion(null);
        // With 2 as the second argument, run calls the callable and waits on the task it returns;
        // pending is still open here, so the Completion stays undone until pending gets its value.
        new DeferredTask((Callable) () -> pending, 2, before).run();
        assertFalse(before.isDone());
        pending.trySetResult("value");
        assertEquals("value", before.get());

        Completion after = new Completion(null);
        // A listener attached after pending has finished gets the value at once, without another
        // trySetResult.
        new DeferredTask((Callable) () -> pending, 2, after).run();
        assertEquals("value", after.get());

        Completion cancelled = new Completion(null);
        // A task made by new DeferredTask(0) reaches the Completion as a cancellation, not as a
        // value.
        new DeferredTask((Callable) () -> new DeferredTask(0), 2, cancelled).run();
        assertTrue(cancelled.isCancelled());
    }

    @Test
    public void callAsyncRunsTheCallableOrFailsWhenRejected() throws Exception {
        assertEquals("done", DeferredTask.callAsync(() -> "done", Runnable::run).result);
        IOException boom = new IOException("boom");
        // With an executor that runs work inline, the exception the callable throws becomes the
        // task's error as the very same instance.
        assertSame(boom, DeferredTask.callAsync(() -> { throw boom; }, Runnable::run).getError());
        // An executor that throws RejectedExecutionException does not throw to the caller; the
        // task comes back with a TaskExecutionException as its error.
        DeferredTask rejected = DeferredTask.callAsync(() -> "x", r -> { throw new RejectedExecutionException(); });
        assertTrue(rejected.getError() instanceof TaskExecutionException);
    }

    @Test
    public void runnableKindsReleaseEvenWhenTheJobThrows() {
        CountDownLatch latch = new CountDownLatch(1);
        // The job's exception propagates out of run, yet the latch has still been counted down to
        // 0.
        assertThrows(IllegalStateException.class,
                () -> new DeferredTask((Runnable) () -> { throw new IllegalStateException(); }, 5, latch).run());
        assertEquals(0, latch.getCount());
        ViewManager manager = new ViewManager();
        manager.current = new ErrorDetail();
        // A different ErrorDetail leaves the manager's current entry in place; only passing the
        // instance it holds clears it, as the next call shows.
        new DeferredTask(manager, 8, new ErrorDetail()).run();
        assertTrue(manager.current != null);
        new DeferredTask(manager, 8, manager.current).run();
        assertTrue(manager.current == null);
    }
}
