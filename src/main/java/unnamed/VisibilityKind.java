package unnamed;

/**
 * Kind of a qualified name; number is its number on the wire.
 */
public enum VisibilityKind {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final int number;

    VisibilityKind(int number) {
        this.number = number;
    }
}
