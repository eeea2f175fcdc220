package unnamed;

/**
 * Message of parser kind 26, its fields kept as OpaqueMessage says.
 */
public final class KindTwentySixMessage extends OpaqueMessage {
    public KindTwentySixMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(26, reader);
    }
}
