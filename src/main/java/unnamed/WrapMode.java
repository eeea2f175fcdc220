/*
 * Three wrap modes, each carrying an int value equal to its declaration position: 0, 1 and 2.
 */
package unnamed;

public enum WrapMode {
    NO_WRAP(0),
    WRAP(1),
    WRAP_REVERSE(2);

    public final int value;

    WrapMode(int value) {
        this.value = value;
    }
}
