/*
 * Immutable holder of three strings, set by the constructor in argument order and read directly
 * through its final fields.
 */
package unnamed;

/** Three values of a namespace. */
public final class CompositeRecord {
    public final String first;
    public final String second;
    public final String third;

    public CompositeRecord(String first, String second, String third, int unused) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
