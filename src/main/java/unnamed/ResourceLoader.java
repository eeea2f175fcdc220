package unnamed;

/** Per-thread scratch space for resource lookups. */
public final class ResourceLoader {
    public static final ThreadLocal threadCache = new ThreadLocal();

    private ResourceLoader() {
    }
}
