package unnamed;

/**
 * A named collection of items.
 */
public interface Items {
    Identifier getName();
}
