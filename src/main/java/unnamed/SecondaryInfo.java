/*
 * Holds the two strings of a barcode detail, fixed once constructed.
 */
package unnamed;

/** A barcode's two-value detail. */
public final class SecondaryInfo {
    public final String first;
    public final String second;

    public SecondaryInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
