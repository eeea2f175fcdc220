/*
 * Holds a one-shot outcome behind a private lock. trySetResult, trySetCancelled and forError each
 * check completed under the lock, store their outcome, wake every thread waiting on the lock and
 * run the queued listeners. The same object also acts as a Runnable: kind, target and argument
 * pick one small job in run, from packing camera frame planes into one array to unregistering
 * observers. The static block takes shared executors and keeps tasks already completed with true
 * and false. callAsync hands a callable to an executor and returns the task held by a wrapper.
 */
package unnamed;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two roles in one class: a merged runnable (kind picks the branch in run), and a task that
 * completes once, with a result, an error or a cancellation; the first completion wins.
 */
public final class DeferredTask implements Runnable {
    public static final TaskExecutor backgroundExecutor;
    public static final DeferredTask completedTask;
    /**
     * Completed with the result false, not with an error, so isFaulted returns false for it.
     */
    public static final DeferredTask failedTask;
    /**
     * Set only by forError. isFaulted treats any non-null value as a fault.
     */
    public Exception error;
    /**
     * Monitor that guards every state field. The completing methods call notifyAll on it so that
     * threads waiting on it wake up.
     */
    public final Object lock;
    public boolean cancelled;
    /**
     * Flipped to true once, by whichever completing call takes the lock first. Every later attempt
     * sees it and changes nothing.
     */
    public boolean completed;
    public Object result;
    /**
     * TaskListener objects to call on completion. runContinuations sets this to null after calling
     * them. Case 2 of run adds a listener only while the task is not completed, and does so under
     * the lock.
     */
    public ArrayList continuations;

    static {
        TaskExecutors executors = TaskExecutors.INSTANCE;
        ExecutorService service = executors.service;
        backgroundExecutor = executors.executor;
        UiExecutor uiExecutor = UiExecutors.INSTANCE.executor;
        new DeferredTask(null);
        completedTask = new DeferredTask(Boolean.TRUE);
        failedTask = new DeferredTask(Boolean.FALSE);
        new DeferredTask(0);
    }

    public DeferredTask() {
        // Passes kind -1 with no target or argument. A plain task needs only the lock and the
        // empty listener list that the main constructor creates.
        this(null, -1, null);
    }

    /**
     * Completes at once with the given result. No listener can have been added yet, so none runs.
     */
    public DeferredTask(Boolean result) {
        this();
        this.trySetResult(result);
    }

    /**
     * The int only selects this overload. The task starts out cancelled.
     */
    public DeferredTask(int marker) {
        this();
        this.trySetCancelled();
    }

    /**
     * Runs the callable through a CallableRunnable on the executor. If execute itself throws, the
     * exception is wrapped in a TaskExecutionException and given to the wrapper instead. The
     * caller gets the wrapper's delegate task, not a new one.
     */
    public static DeferredTask callAsync(Callable callable, Executor executor) {
        DelegatingWrapper wrapper = new DelegatingWrapper(16);
        try {
            executor.execute(new CallableRunnable(wrapper, 15, callable));
        }
        catch(Exception e) {
            wrapper.setException(new TaskExecutionException(e));
        }

        return (DeferredTask) wrapper.delegate;
    }

    public static DeferredTask forError(Exception error) {
        DeferredTask task = new DeferredTask();
        // The task is fresh, so completed is false and the early return is taken. The
        // illegal-state call after the block runs only if that does not hold.
        synchronized(task.lock) {
            if(!task.completed) {
                task.completed = true;
                task.error = error;
                task.lock.notifyAll();
                task.runContinuations();
                return task;
            }
        }

        StateChecks.illegalState("Cannot set the error on a completed task.");
        return null;
    }

    public final Exception getError() {
        synchronized(this.lock) {
            return this.error;
        }
    }

    public final boolean isFaulted() {
        synchronized(this.lock) {
            // getError takes the same lock again. Java monitors are reentrant, so this does not
            // block.
            return this.getError() != null;
        }
    }

    /**
     * Every completing method calls this while it already holds the lock, so listeners run on the
     * completing thread with the lock held. A checked exception from a listener is wrapped in
     * RuntimeException, and a runtime exception propagates as it is. Either one stops the loop
     * before the list is cleared.
     */
    public final void runContinuations() {
        synchronized(this.lock) {
            for(Object continuation : this.continuations) {
                try {
                    ((TaskListener) continuation).onComplete(this);
                }
                catch(RuntimeException e) {
                    throw e;
                }
                catch(Exception e) {
                    throw new RuntimeException(e);
                }
            }

            this.continuations = null;
        }
    }

    public final boolean trySetCancelled() {
        synchronized(this.lock) {
            // Returns false and leaves the state alone if any result, error or cancellation
            // already arrived.
            if(!this.completed) {
                this.completed = true;
                this.cancelled = true;
                this.lock.notifyAll();
                this.runContinuations();
                return true;
            }
        }

        return false;
    }

    public final boolean trySetResult(Object result) {
        synchronized(this.lock) {
            // Stores the result only on the first completion. A null result still counts as
            // completing.
            if(!this.completed) {
                this.completed = true;
                this.result = result;
                this.lock.notifyAll();
                this.runContinuations();
                return true;
            }
        }

        return false;
    }

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Every other constructor ends here, so the lock and the listener list exist before any
     * completion can happen.
     */
    public DeferredTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.lock = new Object();
        this.continuations = new ArrayList();
    }

    @Override
    public final void run() {
        try {
            int kind = this.kind;
            int index = 0;
            switch (kind) {
                case 0:
                    {
                        RequestRegistry registry = (RequestRegistry) target;
                        RequestKey key = (RequestKey) argument;
                        // Drops the key from the registry's pending requests.
                        registry.pending.remove(key);
                        return;
                    }
                case 1:
                    {
                        CaptureTask task = (CaptureTask) target;
                        FrameSource frame = (FrameSource) argument;
                        CaptureContext context = task.context;
                        Objects.requireNonNull(context);
                        PromiseLike promise = (PromiseLike) context.promise;
                        PictureOptions options = (PictureOptions) context.options;
                        Objects.requireNonNull(frame);
                        FramePlane[] planes = frame.planes();
                        // Sums the unread bytes of every plane first, so one array of exactly that
                        // size can be allocated.
                        int total = 0;
                        for (FramePlane plane : planes) {
                            total += plane.buffer().remaining();
                        }
                        byte[] data = new byte[total];
                        int length = planes.length;
                        int offset = 0;
                        for (; index < length; index++) {
                            ByteBuffer buffer = planes[index].buffer();
                            int remaining = buffer.remaining();
                            // Copies each plane in order at the running offset. Example: planes
                            // with 4, 2 and 2 bytes remaining give a total of 8, copied at offsets
                            // 0, 4 and 6. Reading advances each buffer's position.
                            buffer.get(data, offset, remaining);
                            offset += remaining;
                        }
                        // In fast mode the promise is resolved with null right away, before the
                        // picture is saved. The save below still runs.
                        if (options.getFastMode()) {
                            promise.resolve((Object) null);
                        }
                        File directory = (File) context.directory;
                        ExpoCameraView view = (ExpoCameraView) context.view;
                        CaptureListener listener = (CaptureListener) context.listener;
                        // Launches the save on the view's coroutine scope with the copied bytes.
                        // Because of that copy, the frame can be closed right after the launch.
                        Coroutines.launch(view.scope, null, null,
                                new SavePictureTask(view, data, promise, options, listener, directory, null), 3);
                        frame.close();
                        return;
                    }
                case 2:
                    {
                        Callable factory = (Callable) target;
                        Completion completion = (Completion) argument;
                        // Forwards the factory task's completion to the Completion through a
                        // TaskCompletionListener.
                        TaskCompletionListener listener = new TaskCompletionListener(completion, 0);
                        try {
                            DeferredTask task = (DeferredTask) factory.call();
                            // Checking completed and adding the listener both happen under the
                            // task's lock, which every completing method also takes. So a
                            // completion cannot slip between the check and the add, and the
                            // listener is called exactly once.
                            synchronized (task.lock) {
                                boolean complete;
                                synchronized (task.lock) {
                                    complete = task.completed;
                                }
                                if (complete) {
                                    listener.onComplete(task);
                                } else {
                                    task.continuations.add(listener);
                                }
                            }
                        } catch (CancellationException e) {
                            // A CancellationException from the factory cancels the completion, and
                            // any other exception fails it.
                            completion.cancel();
                        } catch (Exception e) {
                            completion.fail(e);
                        }
                        return;
                    }
                case 3:
                    {
                        Session session = (Session) target;
                        Listener listener = (Listener) argument;
                        Listener current = session.listener;
                        // Clears the listener and the pending request only if the given listener
                        // is still the current one, so an outdated call leaves a newer listener in
                        // place.
                        if (current != null && current == listener) {
                            session.listener = null;
                            session.pendingRequest = null;
                        }
                        Registration registration = session.registration;
                        // The registration is disposed and cleared whether or not the listener
                        // matched.
                        if (registration != null) {
                            registration.dispose();
                            session.registration = null;
                        }
                        return;
                    }
                case 4:
                    {
                        ValueRef first = (ValueRef) target;
                        ValueRef second = (ValueRef) argument;
                        // Cancels the coroutine scopes held by both refs, with no cause.
                        Cancellation.cancel((CoroutineScope) first.value, null);
                        Cancellation.cancel((CoroutineScope) second.value, null);
                        return;
                    }
                case 5:
                    {
                        Runnable task = (Runnable) target;
                        CountDownLatch latch = (CountDownLatch) argument;
                        try {
                            task.run();
                        } finally {
                            // Counts the latch down even when the task throws, so a thread waiting
                            // on the latch is always released.
                            latch.countDown();
                        }
                        return;
                    }
                case 6:
                    {
                        Runnable action = (Runnable) target;
                        Releasable releasable = (Releasable) argument;
                        try {
                            action.run();
                        } finally {
                            // Releases after the action, whether the action returns or throws.
                            releasable.release();
                        }
                        return;
                    }
                case 7:
                    {
                        ThreadLocalScope scope = (ThreadLocalScope) target;
                        Runnable runnable = (Runnable) argument;
                        ThreadLocal marker = scope.inScope;
                        // Marks the current thread as inside the scope for the length of the run.
                        // Removing the mark in finally clears it even on failure, so a pooled
                        // thread does not carry it into later work.
                        marker.set(Boolean.TRUE);
                        try {
                            runnable.run();
                        } finally {
                            marker.remove();
                        }
                        return;
                    }
                case 8:
                    {
                        ViewManager manager = (ViewManager) target;
                        // Compares by identity. Only the detail that is still current triggers
                        // invalidate, so stale ones are ignored.
                        if ((ErrorDetail) argument == manager.current) {
                            manager.invalidate();
                        }
                        return;
                    }
                default:
                    {
                        Observer observer = (Observer) target;
                        RegistryEntryBase entry = (RegistryEntry) argument;
                        ((ArrayList) entry.group.members).remove(observer);
                        entry.observers.remove(observer);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves run unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After type erasure the cast does nothing at run time, so the original throwable is
        // thrown exactly as it was caught.
        throw (T) thrown;
    }
}
