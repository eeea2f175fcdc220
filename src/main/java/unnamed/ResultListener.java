package unnamed;

/** Told about a memory cache entry's state. */
public interface ResultListener {
}
