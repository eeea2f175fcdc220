package unnamed;

/**
 * The schema of a message set: a message made only of extensions, around its default instance.
 */
public final class ExtensionSetCodec implements SerializationSchema {
    public final SchemaDefaults unknownFields;
    public final ProtoMessageBase prototype;

    public ExtensionSetCodec(SchemaDefaults unknownFields, ProtoMessageBase prototype) {
        this.unknownFields = unknownFields;
        this.prototype = prototype;
    }
}
