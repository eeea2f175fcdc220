/*
 * Wraps a name string with value equality, so identifiers work as map keys and set members.
 */
package unnamed;

/**
 * A name; two with the same text are equal.
 */
public final class Identifier {
    private final String text;

    /**
     * Only of creates instances, and each call makes a new one; equality comes from the text, not
     * identity.
     */
    private Identifier(String text) {
        this.text = text;
    }

    public static Identifier of(String text) {
        return new Identifier(text);
    }

    public String text() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && text.equals(((Identifier) other).text);
    }

    @Override
    public int hashCode() {
        // Uses the text's hash so equal identifiers hash alike, as equals requires.
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
