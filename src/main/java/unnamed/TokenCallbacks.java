package unnamed;

/** Hears how a request for an installation's token ends: a state reached, or an exception. */
public interface TokenCallbacks {
    boolean onStateReached(InstallationEntry entry);

    boolean onException(Exception e);
}
