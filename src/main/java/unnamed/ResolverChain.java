package unnamed;

import java.util.List;

/**
 * The type resolvers tried in order.
 */
public final class ResolverChain {
    public final List entries;

    public ResolverChain(List entries) {
        this.entries = entries;
    }
}
