package unnamed;

/**
 * The extensions a parse may meet. None is registered in this app, so extension fields are kept as
 * unknown fields.
 */
public final class ExtensionRegistry {
    public static int defaultFlags;
}
