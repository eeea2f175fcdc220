package unnamed;

/** The first part of a ThreeTuple. */
public interface TupleFirst {
}
