/*
 * Kind-3 message whose PARSER and DEFAULT_INSTANCE TriStateBuilder also uses. Its fields live in
 * OpaqueMessage. newBuilder makes a builder on the same PARSER and merges the prototype into it.
 */
package unnamed;

/**
 * Message of parser kind 3, its fields kept as OpaqueMessage says.
 */
public final class TriState extends OpaqueMessage {
    public static final WireParserFactory PARSER = new WireParserFactory(3);
    public static final TriState DEFAULT_INSTANCE = new TriState();

    public TriState() {
        super(PARSER);
    }

    public TriState(CodedReader reader, ExtensionRegistry extensions) {
        super(3, reader);
    }

    /**
     * The new builder only gets the prototype's content through mergeFrom, so a builder made with
     * the plain constructor starts without it.
     */
    public static TriStateBuilder newBuilder(TriState prototype) {
        TriStateBuilder builder = new TriStateBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }
}
