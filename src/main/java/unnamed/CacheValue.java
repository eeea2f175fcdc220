package unnamed;

/** A handle type of the image pipeline's stores, passed through unchanged. */
public interface CacheValue {
}
