package unnamed;

/** The executors the pipeline runs on. */
public interface ExecutorSupplier {
}
