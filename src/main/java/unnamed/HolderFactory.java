package unnamed;

/**
 * Makes the Holder of a return type.
 */
public final class HolderFactory {
    public static Holder create(HolderSource source, Object visibility) {
        return new Holder(source, visibility);
    }
}
