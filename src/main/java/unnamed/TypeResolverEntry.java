package unnamed;

/**
 * A type resolver that resolves through its holder.
 */
public final class TypeResolverEntry {
    public final ResolverHolder holder;

    public TypeResolverEntry(ResolverHolder holder) {
        this.holder = holder;
    }
}
