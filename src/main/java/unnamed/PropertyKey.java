package unnamed;

/** The key of a property an ObjectStore holds. */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
