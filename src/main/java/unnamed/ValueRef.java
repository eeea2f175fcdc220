package unnamed;

/** Holds one value. */
public class ValueRef {
    public Object value;
}
