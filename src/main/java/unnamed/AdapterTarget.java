package unnamed;

/** The target a type adapter writes to. */
public interface AdapterTarget {
}
