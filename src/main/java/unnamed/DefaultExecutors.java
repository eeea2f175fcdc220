package unnamed;

/** The pipeline's executors by job: I/O, decoding and background work. */
public final class DefaultExecutors implements ExecutorSupplier {
    public Object ioExecutor;
    public Object decodeExecutor;
    public Object backgroundExecutor;
}
