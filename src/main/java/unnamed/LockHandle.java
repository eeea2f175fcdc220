package unnamed;

/** A lock taken and released. */
public interface LockHandle {
    void lock();

    void unlock();
}
