package unnamed;

/** A provided type, keyed apart by whether it belongs to a set. */
public final class TypeKey {
    public final ComponentType type;
    public final boolean set;

    public TypeKey(ComponentType type, boolean set) {
        this.type = type;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeKey && ((TypeKey) o).type.equals(type) && ((TypeKey) o).set == set;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (set ? 1 : 0);
    }
}
