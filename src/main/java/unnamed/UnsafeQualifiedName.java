package unnamed;

/**
 * The text of a QualifiedName.
 */
public final class UnsafeQualifiedName {
    public final String text;

    public UnsafeQualifiedName(String text) {
        this.text = text;
    }

    public boolean isRoot() {
        return text.isEmpty();
    }
}
