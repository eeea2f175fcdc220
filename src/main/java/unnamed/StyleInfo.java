/*
 * An immutable holder of three strings and two StyleDetail markers, each copied from the
 * constructor in order. No argument is checked for null, and the final int parameter is not
 * stored.
 */
package unnamed;

/** A barcode's style detail. */
public final class StyleInfo {
    public final String first;
    public final String second;
    public final String third;
    public final StyleDetail firstDetail;
    public final StyleDetail secondDetail;

    public StyleInfo(String first, String second, String third, StyleDetail firstDetail, StyleDetail secondDetail, int unused) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
    }
}
