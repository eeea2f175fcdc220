package unnamed;

/**
 * An annotation whose argument is an enum entry or an array of them.
 */
public final class ArrayEnumAnnotation extends AnnotationModel {
    public ArrayEnumAnnotation(ArgumentValue argument) {
        super(argument);
    }
}
