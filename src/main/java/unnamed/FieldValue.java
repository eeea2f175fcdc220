package unnamed;

/**
 * The unknown fields of a table-driven message; DEFAULT holds none.
 */
public final class FieldValue {
    public static final FieldValue DEFAULT = new FieldValue();
}
