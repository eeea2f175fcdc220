/*
 * Declares the compare-and-set operations a future needs on its value, listener list and waiter
 * chain, and the writes of a waiter node's next and thread, leaving the atomic mechanism to
 * subclasses.
 */
package unnamed;

/** The atomic updates of a FutureStateHolder's fields. */
public abstract class FutureAtomicHelper {
    public abstract boolean compareAndSetListeners(FutureStateHolder holder, ListenerNode expect, ListenerNode update);

    public abstract boolean compareAndSetValue(FutureStateHolder holder, Object expect, Object update);

    public abstract boolean compareAndSetNext(FutureStateHolder holder, WaiterNode expect, WaiterNode update);

    public abstract void putNext(WaiterNode instance, WaiterNode value);

    public abstract void putThread(WaiterNode instance, Thread value);
}
