package unnamed;

/** Base of the loaders. */
public abstract class BaseLoader {
}
