package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Completes once, with a result, an error or a cancellation; the first completion wins.
 */
public final class DeferredTask {
    public static final TaskExecutor backgroundExecutor;
    public static final DeferredTask completedTask;
    public static final DeferredTask failedTask;
    public Exception error;
    public final Object lock;
    public boolean cancelled;
    public boolean completed;
    public Object result;
    public ArrayList continuations;

    static {
        TaskExecutors executors = TaskExecutors.INSTANCE;
        ExecutorService service = executors.service;
        backgroundExecutor = executors.executor;
        UiExecutor uiExecutor = UiExecutors.INSTANCE.executor;
        new DeferredTask(null);
        // Shared tasks already completed with TRUE and FALSE.
        completedTask = new DeferredTask(Boolean.TRUE);
        failedTask = new DeferredTask(Boolean.FALSE);
        new DeferredTask(0);
    }

    public DeferredTask() {
        super();
        this.lock = new Object();
        this.continuations = new ArrayList();
    }

    public DeferredTask(Boolean result) {
        this();
        this.trySetResult(result);
    }

    /**
     * marker is ignored; the task starts cancelled.
     */
    public DeferredTask(int marker) {
        this();
        this.trySetCancelled();
    }

    public static DeferredTask callAsync(Callable callable, Executor executor) {
        DelegatingWrapper wrapper = new DelegatingWrapper(16);
        try {
            // If the executor rejects the job, the returned task fails with a
            // TaskExecutionException wrapping it.
            executor.execute(new CallableRunnable(wrapper, 15, callable));
        }
        catch(Exception e) {
            wrapper.setFailure(new TaskExecutionException(e));
        }

        return (DeferredTask) wrapper.delegate;
    }

    public static DeferredTask forError(Exception error) {
        DeferredTask task = new DeferredTask();
        synchronized(task.lock) {
            if(!task.completed) {
                task.completed = true;
                task.error = error;
                task.lock.notifyAll();
                task.runContinuations();
                return task;
            }
        }

        StateErrors.raise("Cannot set the error on a completed task.");
        return null;
    }

    public final Exception getError() {
        synchronized(this.lock) {
            return this.error;
        }
    }

    public final boolean isFaulted() {
        synchronized(this.lock) {
            // Java monitors are reentrant, so taking the lock again in getError cannot deadlock.
            return this.getError() != null;
        }
    }

    public final void runContinuations() {
        synchronized(this.lock) {
            // Listeners run under the lock. The first one that throws stops the rest, and checked
            // exceptions are wrapped in RuntimeException.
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

            // Reached only when every listener ran without throwing.
            this.continuations = null;
        }
    }

    public final boolean trySetCancelled() {
        synchronized(this.lock) {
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
            // Later calls return false and leave the first result in place.
            if(!this.completed) {
                this.completed = true;
                this.result = result;
                // Threads waiting on lock are woken before the listeners run.
                this.lock.notifyAll();
                this.runContinuations();
                return true;
            }
        }

        return false;
    }
}
