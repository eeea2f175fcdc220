package unnamed;

/** Constants for copied constructors. */
public final class CollectionUtils {
    /** How context receivers of a copied constructor are named: PREFIX and their position. */
    public static final String PREFIX = "_context_receiver";
    public static final NameRule MARKER = new NameRule() {
    };
}
