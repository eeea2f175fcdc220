package unnamed;

/**
 * A reference to a class, resolved to the class itself.
 */
public final class ClassRefImpl implements ClassRef {
    public final Class type;

    public ClassRefImpl(Class type) {
        this.type = type;
    }

    public Class resolve() {
        return type;
    }
}
