/*
 * Record of a deprecation annotation's message, replacement text and level, built only through
 * create.
 */
package unnamed;

/**
 * A deprecation annotation: its message, its replacement and its level.
 */
public final class DeprecationAnnotations {
    public final String message;
    public final String replaceWith;
    public final String level;

    /**
     * Private, so create is the only way to make one.
     */
    private DeprecationAnnotations(String message, String replaceWith, String level) {
        this.message = message;
        this.replaceWith = replaceWith;
        this.level = level;
    }

    /**
     * Stores the three strings as given, without checking them for null or empty.
     */
    public static DeprecationAnnotations create(MemberDescriptorHolder.BuiltIns builtIns, String message, String replaceWith, String level) {
        return new DeprecationAnnotations(message, replaceWith, level);
    }
}
