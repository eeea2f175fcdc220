package unnamed;

/** An image request's state: its result or failure, its progress and whether it finished. */
public class BaseSession implements SessionHandle {
    public Object result;
    public Throwable failure;
    public float progress;
    public boolean finished;
    public boolean closed;

    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized float getProgress() {
        return progress;
    }

    public synchronized Throwable getFailureCause() {
        return failure;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized void close() {
        closed = true;
        result = null;
    }
}
