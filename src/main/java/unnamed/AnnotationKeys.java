package unnamed;

/**
 * The argument names of mapped annotations.
 */
public final class AnnotationKeys {
    public static final Identifier SINGLE_ARGUMENT = Identifier.of("value");
    public static final Identifier ARRAY_ARGUMENT = Identifier.of("allowedTargets");
}
