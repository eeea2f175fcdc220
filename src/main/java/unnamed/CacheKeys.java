package unnamed;

/** Makes the pipeline's cache keys. */
public interface CacheKeys {
}
