package unnamed;

/** The state of a continuation that has ended. */
public final class FinalState {
}
