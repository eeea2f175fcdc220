/*
 * Immutable holder of nine strings, set once by the constructor and read directly through its
 * public final fields.
 */
package unnamed;

/** A barcode's nine-value detail. */
public final class CameraState {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;
    public final String ninth;

    /**
     * Arguments fill the fields in the same order, and all nine share the type String, so swapping
     * two arguments swaps their values without any compile error.
     */
    public CameraState(String first, String second, String third, String fourth, String fifth, String sixth,
            String seventh, String eighth, String ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
