/*
 * Keeps the two strings a barcode's SourceInfo is built from, fixed at construction.
 */
package unnamed;

/** A barcode's two-value source detail. */
public final class BarcodeSourceInfo implements SourceInfo {
    public final String first;
    public final String second;

    public BarcodeSourceInfo(String first, String second, int unused) {
        this.first = first;
        this.second = second;
    }
}
