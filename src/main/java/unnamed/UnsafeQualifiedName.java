/*
 * Wraps a dotted name's raw text; lastSegment and isRoot read it without parsing.
 */
package unnamed;

/**
 * The text of a QualifiedName.
 */
public final class UnsafeQualifiedName {
    public final String text;

    public UnsafeQualifiedName(String text) {
        this.text = text;
    }

    /**
     * With no dot, lastIndexOf gives -1 and the whole text is kept; "a.b.C" gives "C".
     */
    public Identifier lastSegment() {
        return Identifier.of(text.substring(text.lastIndexOf('.') + 1));
    }

    /**
     * The root name is the empty text.
     */
    public boolean isRoot() {
        return text.isEmpty();
    }
}
