package unnamed;

/**
 * Message of parser kind 28, its fields kept as OpaqueMessage says.
 */
public final class ItemMessage extends OpaqueMessage {
    public static final WireParserFactory PARSER = new WireParserFactory(28);
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    public ItemMessage() {
        super(PARSER);
    }

    public ItemMessage(CodedReader reader) {
        super(28, reader);
    }
}
