package unnamed;

/**
 * Message of parser kind 14, its fields kept as OpaqueMessage says.
 */
public final class KindFourteenMessage extends OpaqueMessage {
    public KindFourteenMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(14, reader);
    }
}
