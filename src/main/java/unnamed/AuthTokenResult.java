package unnamed;

/** An installation's auth token with its lifetime and when it was issued. */
public final class AuthTokenResult {
    public final long expiresInSecs;
    public final String token;
    public final long issuedAtSecs;

    public AuthTokenResult(long expiresInSecs, String token, long issuedAtSecs) {
        this.expiresInSecs = expiresInSecs;
        this.token = token;
        this.issuedAtSecs = issuedAtSecs;
    }
}
