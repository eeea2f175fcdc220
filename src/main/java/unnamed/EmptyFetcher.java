package unnamed;

/** A fetcher with nothing to fetch, for sequences whose bytes come from elsewhere. */
public final class EmptyFetcher {
    public static final EmptyFetcher INSTANCE = new EmptyFetcher();

    private EmptyFetcher() {
    }
}
