package unnamed;

/** Startup state: enabled until the first content appears, unless locked. */
public final class StartupFlags {
    public static boolean enabled = true;
    public static boolean locked;

    private StartupFlags() {
    }
}
