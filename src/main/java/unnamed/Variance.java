package unnamed;

/**
 * Projection of a type argument; value is its number on the wire.
 */
public enum Variance {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int value;

    Variance(int value) {
        this.value = value;
    }
}
