package unnamed;

/** Callbacks of a loader. */
public interface LoaderCallbacks {
}
