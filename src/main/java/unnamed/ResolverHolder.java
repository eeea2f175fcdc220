package unnamed;

/**
 * Holds the chain of type resolvers it made.
 */
public class ResolverHolder {
    public ResolverChain chain;
}
