/*
 * Holds one variant's values as the array passed in, without copying it.
 */
package unnamed;

/** One variant's values. */
public final class Variant {
    public final String[] values;

    public Variant(String[] values) {
        this.values = values;
    }
}
