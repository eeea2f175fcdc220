package unnamed;

/** Holds a config whose int value a setter writes. */
public final class ConfigHolder {
    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        public int value;
    }
}
