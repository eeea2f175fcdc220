package unnamed;

/** Runs when a DeferredTask completes. */
public interface TaskListener {
    void onComplete(DeferredTask task) throws Exception;
}
