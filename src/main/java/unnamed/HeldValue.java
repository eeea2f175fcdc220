package unnamed;

/** The value a TripleHolder holds. */
public interface HeldValue {
}
