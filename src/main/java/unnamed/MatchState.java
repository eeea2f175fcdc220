package unnamed;

/** Flags of a span match. */
public final class MatchState {
    public int flags;
}
