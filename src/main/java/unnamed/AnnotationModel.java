package unnamed;

/**
 * An annotation read from Java code, with its argument.
 */
public abstract class AnnotationModel {
    public final ArgumentValue argument;

    protected AnnotationModel(ArgumentValue argument) {
        this.argument = argument;
    }
}
