package unnamed;

/**
 * Message of parser kind 2, its fields kept as OpaqueMessage says.
 */
public final class RepeatedEntry extends OpaqueMessage {
    public static final WireParserFactory PARSER = new WireParserFactory(2);
    public static final RepeatedEntry DEFAULT_INSTANCE = new RepeatedEntry();

    public RepeatedEntry() {
        super(PARSER);
    }

    public RepeatedEntry(CodedReader reader, ExtensionRegistry extensions) {
        super(2, reader);
    }
}
