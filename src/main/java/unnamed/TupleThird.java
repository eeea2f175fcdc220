package unnamed;

/** The third part of a ThreeTuple. */
public interface TupleThird {
}
