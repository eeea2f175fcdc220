package unnamed;

/**
 * Gives a field its wire tag number and integer encoding, DEFAULT unless set.
 */
public @interface ProtoField {
    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    int tag();
}
