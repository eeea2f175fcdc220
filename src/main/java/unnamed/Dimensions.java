package unnamed;

/** A value with its type. */
public final class Dimensions {
    public final String value;
    public final int type;

    public Dimensions(String value, int type) {
        this.value = value;
        this.type = type;
    }
}
