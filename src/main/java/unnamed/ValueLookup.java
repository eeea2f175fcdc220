package unnamed;

/**
 * A key and the source it is looked up in.
 */
public final class ValueLookup {
    public final Source source;
    public final Object key;

    public ValueLookup(Source source, Object key) {
        this.source = source;
        this.key = key;
    }

    /** Where keys are looked up. */
    public interface Source {
        Found lookup(Object key);
    }

    /** What a lookup found. */
    public interface Found {
        Object result();
    }
}
