package unnamed;

/**
 * Message of parser kind 12, its fields kept as OpaqueMessage says.
 */
public final class KindTwelveMessage extends OpaqueMessage {
    public KindTwelveMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(12, reader);
    }
}
