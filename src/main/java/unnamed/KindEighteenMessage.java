package unnamed;

/**
 * Message of parser kind 18, its fields kept as OpaqueMessage says.
 */
public final class KindEighteenMessage extends OpaqueMessage {
    public KindEighteenMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(18, reader);
    }
}
