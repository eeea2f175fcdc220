/*
 * Holds three strings of a barcode detail, fixed at construction; PrimaryInfoParcel carries the
 * same three as mutable fields.
 */
package unnamed;

/** Three values of a barcode detail. */
public final class PrimaryInfo {
    public final String first;
    public final String second;
    public final String third;

    public PrimaryInfo(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
