package unnamed;

/** Where a configuration comes from. */
public final class ConfigSource {
}
