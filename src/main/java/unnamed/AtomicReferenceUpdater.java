/*
 * Gives the future's shared state compare-and-set semantics by synchronizing on the holder, so the
 * three compare-and-set methods on one holder exclude each other. Each one compares fields by
 * reference identity, not equals.
 */
package unnamed;

public final class AtomicReferenceUpdater extends FutureAtomicHelper {

    @Override
    public final boolean compareAndSetListeners(FutureStateHolder holder, ListenerNode expect, ListenerNode update) {
        // The check and the write happen under one monitor, so no other compare-and-set on this
        // holder can run between them.
        synchronized (holder) {
            if (holder.listeners != expect) return false;
            holder.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetValue(FutureStateHolder holder, Object expect, Object update) {
        synchronized (holder) {
            if (holder.value != expect) return false;
            holder.value = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetNext(FutureStateHolder holder, WaiterNode expect, WaiterNode update) {
        synchronized (holder) {
            if (holder.waiters != expect) return false;
            holder.waiters = update;
        }
        return true;
    }

    /**
     * Writes the waiter link without taking the holder's lock, unlike the compare-and-set methods
     * above.
     */
    @Override
    public final void putNext(WaiterNode instance, WaiterNode value) {
        instance.next = value;
    }

    @Override
    public final void putThread(WaiterNode instance, Thread value) {
        instance.thread = value;
    }
}
