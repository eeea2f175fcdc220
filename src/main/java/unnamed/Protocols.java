package unnamed;

/** The HTTP protocol names that ALPN offers. */
public final class Protocols {
    public static final Protocols INSTANCE = new Protocols();
}
