package unnamed;

/** Checks a provider map's keys. */
public final class ProviderKeys {
    private ProviderKeys() {
    }

    public static void check(String key) {
        if (key == null) {
            throw new NullPointerException("key");
        }
    }
}
