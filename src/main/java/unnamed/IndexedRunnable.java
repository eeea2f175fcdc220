package unnamed;

/** Hands a postview bitmap to its capture task; the task holds what to do with it. */
public class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public IndexedRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
