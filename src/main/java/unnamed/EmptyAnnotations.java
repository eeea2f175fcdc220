package unnamed;

import java.util.Collections;

/**
 * The shared annotations of a declaration that has none.
 */
public final class EmptyAnnotations {
    public static final AnnotationList INSTANCE = new AnnotationList(Collections.emptyList(), 0);
}
