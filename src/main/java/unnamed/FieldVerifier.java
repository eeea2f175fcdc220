package unnamed;

/**
 * Checks an enum field's number when it is parsed; named in a field table's objects.
 */
public enum FieldVerifier {
    PRIMARY,
    SECONDARY
}
