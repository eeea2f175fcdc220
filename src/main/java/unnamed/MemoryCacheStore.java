package unnamed;

/** The pipeline's memory cache, handed to its stages. */
public interface MemoryCacheStore {
}
