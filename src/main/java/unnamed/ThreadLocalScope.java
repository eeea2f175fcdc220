package unnamed;

/** Marks, per thread, that the thread runs inside the scope. */
public class ThreadLocalScope {
    public final ThreadLocal inScope = new ThreadLocal();
}
