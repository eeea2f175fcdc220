package unnamed;

/**
 * How a schema keeps the unknown fields of the messages it reads.
 */
public final class SchemaDefaults {
    public static final SchemaDefaults UNKNOWN_FIELDS = new SchemaDefaults();
}
