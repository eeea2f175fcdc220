package unnamed;

/**
 * Message of parser kind 16, its fields kept as OpaqueMessage says.
 */
public final class KindSixteenMessage extends OpaqueMessage {
    public KindSixteenMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(16, reader);
    }
}
