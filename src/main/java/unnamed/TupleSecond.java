package unnamed;

/** The second part of a ThreeTuple. */
public interface TupleSecond {
}
