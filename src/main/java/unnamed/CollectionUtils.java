package unnamed;

/**
 * How context receivers of a copied constructor are named: PREFIX and their position.
 */
public final class CollectionUtils {
    public static final String PREFIX = "_context_receiver";
    public static final NameRule MARKER = new NameRule() {
    };
}
