package unnamed;

/**
 * A class being deserialized: the scopes before it, its mapper and the names it declares.
 */
public final class ClassContext {
    public ScopeOwner previous;
    public Mapper mapper;
    public Sink trace;
}
