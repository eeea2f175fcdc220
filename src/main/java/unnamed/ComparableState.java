package unnamed;

/** A state that setters compare before they apply it. */
public interface ComparableState {
}
