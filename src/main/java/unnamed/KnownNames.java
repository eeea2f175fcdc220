/*
 * Holds three fixed Kotlin qualified names as shared QualifiedName constants, built once when the
 * class loads.
 */
package unnamed;

/**
 * Qualified names the reflection pieces look for.
 */
public final class KnownNames {
    public static final QualifiedName DEFAULT_EXCLUSION = new QualifiedName("kotlin.internal.ParameterName");
    public static final QualifiedName EXTRA_EXCLUSION = new QualifiedName("kotlin.jvm.internal.EnhancedNullability");
    public static final QualifiedName ANNOTATION_ENUM = new QualifiedName("kotlin.annotation.AnnotationTarget");
}
