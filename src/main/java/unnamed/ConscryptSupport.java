package unnamed;

import org.conscrypt.Conscrypt;

/** Whether the Conscrypt provider can be used in this process. */
public final class ConscryptSupport {
    public static final boolean available = isAvailable();

    private static boolean isAvailable() {
        try {
            return Conscrypt.isAvailable();
        } catch (Throwable unavailable) {
            // The class or its native part is missing.
            return false;
        }
    }
}
