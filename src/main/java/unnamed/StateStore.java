package unnamed;

/** The store of saved state. */
public interface StateStore {
}
