package unnamed;

/** A timeout: its kind and its length in milliseconds. */
public final class TimeoutSpec {
    public final int kind;
    public final long millis;

    public TimeoutSpec(int kind, long millis) {
        this.kind = kind;
        this.millis = millis;
    }
}
