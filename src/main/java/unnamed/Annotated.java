package unnamed;

/** The type that the annotated registration chains bind. */
public @interface Annotated {
}
