package unnamed;

/**
 * What deserializes members; its loader reads the annotations of a message.
 */
public final class Components {
    public final Loader loader;

    public Components(Loader loader) {
        this.loader = loader;
    }

    /** Loads what a message carries, resolving names through a NameTable. */
    public interface Loader {
        Iterable load(Object proto, NameTable names);
    }
}
