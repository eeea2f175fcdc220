/*
 * Adds no behaviour; it hands both strings to the NamedPair constructor.
 */
package unnamed;

public final class NamedPairTask extends NamedPair {
    public NamedPairTask(String first, String second) {
        super(first, second);
    }
}
