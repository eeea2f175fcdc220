package unnamed;

/** The stored state of an installation: its registration status and its auth token. */
public final class InstallationEntry {
    public final int registrationStatus;
    public final String authToken;
    public final long expiresInSecs;
    public final long issuedAtSecs;

    public InstallationEntry(int registrationStatus, String authToken, long expiresInSecs, long issuedAtSecs) {
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.expiresInSecs = expiresInSecs;
        this.issuedAtSecs = issuedAtSecs;
    }
}
