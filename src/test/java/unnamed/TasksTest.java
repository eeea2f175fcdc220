/*
 * Robolectric tests for task and future helpers: a result that completes once and tells its
 * listeners, a runner that runs a callback and settles a held Completion, a canceller, and a
 * notifier that fans an event out to registered listeners on their executors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Both outcomes land in one list, so the list shows the order of the calls.
     */
    private static ResultCallback recorder(List<Object> seen) {
        return new ResultCallback() {
            @Override
            public void onFailure(Throwable th) {
                seen.add(th);
            }

            @Override
            public void onSuccess(Object obj) {
                seen.add(obj);
            }
        };
    }

    @Test
    public void resultCompletesOnceAndTellsListenersAddedBeforeAndAfter() throws Throwable {
        TaskResult task = new TaskResult();
        List<Object> seen = new ArrayList<>();
        task.addListener(recorder(seen), new DirectExecutor(0));
        IOException first = new IOException("first");
        assertTrue(task.setFailure(first, null));
        // A second failure is refused and reaches no listener.
        assertFalse(task.setFailure(new IOException("second"), null));
        task.addListener(recorder(seen), new DirectExecutor(0));
        // The listener added after completion is told at once with the first failure, giving
        // [first, first].
        assertEquals(List.of(first, first), seen);
        Exception thrown = assertThrows(IOException.class, () -> TaskUtils.awaitResult(TaskUtils.failedTask(first)));
        // awaitResult rethrows the very exception the task failed with, not a wrapper.
        assertSame(first, thrown);
    }

    @Test
    public void callbackRunnerCompletesOrFailsItsTask() {
        ConnectionHolder holder = new ConnectionHolder(null);
        Completion done = new Completion(null);
        holder.value = done;
        // Mode 2 with a runnable that returns completes the held Completion normally.
        new CallbackRunner(() -> { }, holder, 2).run();
        assertTrue(done.isDone() && !done.isCompletedExceptionally());

        RuntimeException boom = new RuntimeException("boom");
        Completion failed = new Completion(null);
        holder.value = failed;
        // Mode 1 does not throw to the caller and completes the Completion exceptionally. Mode 0
        // below does the same but also throws.
        new CallbackRunner(() -> { throw boom; }, holder, 1).run();
        assertTrue(failed.isCompletedExceptionally());

        holder.value = new Completion(null);
        assertThrows(RuntimeException.class, () -> new CallbackRunner(() -> { throw boom; }, holder, 0).run());
        assertTrue(((Completion) holder.value).isCompletedExceptionally());
    }

    @Test
    public void cancellerCancelsTheFutureItGuards() {
        CompletableFuture guarded = new CompletableFuture();
        new DeferredCanceller(new FutureListener(guarded), 1).run();
        assertTrue(guarded.isCancelled());
        CompletableFuture completed = new CompletableFuture();
        // Mode 0 ends the future without cancelling it.
        new DeferredCanceller(new FutureListener(completed), 0).run();
        assertTrue(completed.isDone() && !completed.isCancelled());
    }

    @Test
    public void notifierHandsTheEventToEveryListenerOnItsExecutor() {
        ListenerRegistry registry = new ListenerRegistry();
        List<Object> seen = new ArrayList<>();
        // The two method references must stay separate map keys for the event to arrive twice, as
        // the test expects.
        registry.listeners.put((Listener) seen::add, new DirectExecutor(0));
        registry.listeners.put((Listener) seen::add, new DirectExecutor(0));
        NotifyEvent event = new NotifyEvent();
        new ListenerNotifier(registry).dispatch(event);
        assertEquals(List.of(event, event), seen);
        // An argument that is not a NotifyEvent fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new ListenerNotifier(registry).dispatch("not an event"));
    }
}
