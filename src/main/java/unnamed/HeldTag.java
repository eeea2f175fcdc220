package unnamed;

/** The tag a TripleHolder holds. */
public interface HeldTag {
}
