/*
 * Wraps a Class as a value key: two instances are equal only when they wrap the identical Class
 * object, hash as that class and print as its name.
 */
package unnamed;

/** A type that a component provides or depends on. */
public final class ComponentType {
    public final Class<?> type;

    public ComponentType(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentType && ((ComponentType) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
