package unnamed;

/** Tells whether an installation's auth token has run out. */
public class TokenValidator {
    public boolean isExpired(InstallationEntry entry) {
        return entry.issuedAtSecs + entry.expiresInSecs <= System.currentTimeMillis() / 1000;
    }
}
