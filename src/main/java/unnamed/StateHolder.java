/*
 * Pairs a fixed kind number with a value that can be changed after construction.
 */
package unnamed;

/** Holds a state value. */
public final class StateHolder {
    public final int kind;
    public Object value;

    public StateHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
