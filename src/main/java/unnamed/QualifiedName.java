package unnamed;

/**
 * A dotted name such as "a.b.c"; ROOT is the empty name.
 */
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");
    public final UnsafeQualifiedName unsafeName;

    public QualifiedName(String text) {
        this.unsafeName = new UnsafeQualifiedName(text);
    }

    /** "a.b" for "a.b.c"; ROOT for a one-segment name. */
    public QualifiedName parent() {
        int dot = unsafeName.text.lastIndexOf('.');
        return dot < 0 ? ROOT : new QualifiedName(unsafeName.text.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && unsafeName.text.equals(((QualifiedName) other).unsafeName.text);
    }

    @Override
    public int hashCode() {
        return unsafeName.text.hashCode();
    }

    @Override
    public String toString() {
        return unsafeName.text;
    }
}
