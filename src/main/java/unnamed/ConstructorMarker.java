package unnamed;

/** Marks the constructors whose extra parameter only sets them apart; always passed as null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
