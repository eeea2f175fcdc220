/*
 * A plain holder of two strings, fixed at construction.
 */
package unnamed;

/** Two names. */
public class NamedPair {
    public final String first;
    public final String second;

    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
