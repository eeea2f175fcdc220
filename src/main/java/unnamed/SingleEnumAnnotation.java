package unnamed;

/**
 * An annotation whose one argument is an enum entry.
 */
public final class SingleEnumAnnotation extends AnnotationModel {
    public SingleEnumAnnotation(ArgumentValue argument) {
        super(argument);
    }
}
