package unnamed;

/**
 * Collects the names of a class context.
 */
public final class NameCollector {
    public final Object owner;

    public NameCollector(Object owner) {
        this.owner = owner;
    }
}
