/*
 * Pairs a declaration's annotation list with an int kind, both stored as given.
 */
package unnamed;

import java.util.List;

/**
 * The annotations of a declaration.
 */
public final class AnnotationList {
    public final List annotations;
    public final int kind;

    public AnnotationList(List annotations, int kind) {
        this.annotations = annotations;
        this.kind = kind;
    }
}
