package unnamed;

import java.util.List;

/**
 * Scopes made from the upper bounds of a type parameter.
 */
public final class Bounds {
    public final String description;
    public final List bounds;

    private Bounds(String description, List bounds) {
        this.description = description;
        this.bounds = bounds;
    }

    public static Bounds scopeFor(String description, List bounds) {
        return new Bounds(description, bounds);
    }

    @Override
    public String toString() {
        return description;
    }
}
