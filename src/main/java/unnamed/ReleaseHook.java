package unnamed;

/** Runs before a released resource goes. */
public interface ReleaseHook {
    void run();
}
