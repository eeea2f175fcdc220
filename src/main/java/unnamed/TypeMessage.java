/*
 * Kind-22 message whose PARSER and DEFAULT_INSTANCE TypeBuilder also uses. Its fields live in
 * OpaqueMessage. newBuilder makes a builder on the same PARSER and merges the prototype into it.
 */
package unnamed;

/**
 * Message of parser kind 22, its fields kept as OpaqueMessage says.
 */
public final class TypeMessage extends OpaqueMessage {
    public static final WireParserFactory PARSER = new WireParserFactory(22);
    public static final TypeMessage DEFAULT_INSTANCE = new TypeMessage();

    public TypeMessage() {
        super(PARSER);
    }

    public TypeMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(22, reader);
    }

    /**
     * The new builder only gets the prototype's content through mergeFrom, so a builder made with
     * the plain constructor starts without it.
     */
    public static TypeBuilder newBuilder(TypeMessage prototype) {
        TypeBuilder builder = new TypeBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }
}
