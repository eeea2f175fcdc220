package unnamed;

/** The clock a cache reads; DEFAULT is the system clock. */
public final class TimeSources {
    public static final TimeSources DEFAULT = new TimeSources();

    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
