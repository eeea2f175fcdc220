package unnamed;

/**
 * Scopes of a fixed meaning: NONE is no scope.
 */
public final class Scopes {
    public static final Scope NONE = new Scope() {
    };
}
