package unnamed;

/**
 * Holds the factory of delegated scopes.
 */
public final class ComponentsHolder {
    public final Factory factory;

    public ComponentsHolder(Factory factory) {
        this.factory = factory;
    }

    /** Makes the scope of a delegate, or none. */
    public interface Factory {
        DelegatedScope create(OwnerClass owner, DelegateEntry delegate);
    }
}
