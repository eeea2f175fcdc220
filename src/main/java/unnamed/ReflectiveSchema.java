/*
 * Binds a message's field table to its unknown-field defaults and its extension support.
 */
package unnamed;

/**
 * The schema of a message class laid out by its field table.
 */
public final class ReflectiveSchema implements SerializationSchema {
    public final ProtoInfo layout;
    public final SchemaDefaults unknownFields;
    public final ExtensionSupport extensions;

    /**
     * The constructor is private, so every instance comes from create, which passes the three
     * parts through unchanged.
     */
    private ReflectiveSchema(ProtoInfo layout, SchemaDefaults unknownFields, ExtensionSupport extensions) {
        this.layout = layout;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
    }

    public static ReflectiveSchema create(ProtoInfo layout, SchemaDefaults unknownFields, ExtensionSupport extensions) {
        return new ReflectiveSchema(layout, unknownFields, extensions);
    }
}
