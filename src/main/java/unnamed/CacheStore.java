package unnamed;

/** A store of cached values, on a clock. */
public final class CacheStore {
    public final TimeSources clock;

    public CacheStore(TimeSources clock) {
        this.clock = clock;
    }
}
