package unnamed;

/** A mutable holder of one value. */
public final class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(int kind) {
    }
}
