/*
 * Holds a barcode's URL text, set once in the constructor.
 */
package unnamed;

/** A barcode's URL. */
public final class UrlInfo {
    public final String value;

    public UrlInfo(String value, int unused) {
        this.value = value;
    }
}
