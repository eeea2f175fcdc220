/*
 * Leaves all storage to subclasses; every method except createEntry takes a CacheEntry, which
 * createEntry builds from a key and options.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractCacheStore {
    public abstract CacheEntry createEntry(CacheKey key, CacheOptions options);

    public abstract void putEntry(CacheEntry entry, CacheValue value);

    public abstract Map getEntries(CacheEntry entry, int i);

    public abstract void removeEntry(CacheEntry entry);
}
