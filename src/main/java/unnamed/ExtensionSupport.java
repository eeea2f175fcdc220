package unnamed;

/**
 * How a proto2 schema keeps extension fields; proto3 schemas have none.
 */
public final class ExtensionSupport {
    public static final ExtensionSupport DEFAULT = new ExtensionSupport();
}
