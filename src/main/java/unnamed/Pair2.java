package unnamed;

/** Holds one value. */
public class Pair2 {
    public Object value;
}
