/*
 * An immutable holder of three strings, stored in constructor order; the constructor's final int
 * parameter is accepted but not stored.
 */
package unnamed;

/** A barcode's three-value status detail. */
public final class StatusInfo {
    public final String first;
    public final String second;
    public final String third;

    public StatusInfo(String first, String second, String third, int unused) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
