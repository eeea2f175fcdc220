package unnamed;

/** Collects the three parts of a ThreeTuple. */
public class TupleBuilder {
    public Object first;
    public Object second;
    public Object third;
}
