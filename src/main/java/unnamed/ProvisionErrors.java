package unnamed;

/** Failures of a provider that must not give null. */
public final class ProvisionErrors {
    private ProvisionErrors() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
