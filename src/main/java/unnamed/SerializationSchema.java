package unnamed;

/**
 * How one message class is read and written, as SchemaRegistry hands it out.
 */
public interface SerializationSchema {
}
