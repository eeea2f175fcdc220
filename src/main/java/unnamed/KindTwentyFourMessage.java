package unnamed;

/**
 * Message of parser kind 24, its fields kept as OpaqueMessage says.
 */
public final class KindTwentyFourMessage extends OpaqueMessage {
    public KindTwentyFourMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(24, reader);
    }
}
