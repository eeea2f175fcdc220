/*
 * Builds a cache record holding a non-null key, the holder from ResultHolder.cloneOrNull, a
 * listener, a zero reference count and an open flag.
 */
package unnamed;

public final class CacheEntry {
    public boolean closed;
    public final Object key;
    public final ResultHolder reference;
    public int refCount;
    public final ResultListener callback;

    public CacheEntry(Object key, ResultHolder value, ResultListener resultListener, int i) {
        key.getClass();
        ResultHolder resultHolder = ResultHolder.cloneOrNull(value);
        // A null holder from cloneOrNull throws NullPointerException here.
        resultHolder.getClass();
        this.key = key;
        this.reference = resultHolder;
        this.refCount = 0;
        this.closed = false;
        this.callback = resultListener;
    }
}
