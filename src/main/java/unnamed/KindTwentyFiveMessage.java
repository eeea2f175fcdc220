package unnamed;

/**
 * Message of parser kind 25, its fields kept as OpaqueMessage says.
 */
public final class KindTwentyFiveMessage extends OpaqueMessage {
    public KindTwentyFiveMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(25, reader);
    }
}
