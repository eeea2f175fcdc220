package unnamed;

/** A snapshot of storage use, encoded as its metrics. */
public final class StorageSnapshot {
    public final Object metrics;

    public StorageSnapshot(Object metrics) {
        this.metrics = metrics;
    }
}
