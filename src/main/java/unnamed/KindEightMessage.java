package unnamed;

/**
 * Message of parser kind 8, its fields kept as OpaqueMessage says.
 */
public final class KindEightMessage extends OpaqueMessage {
    public KindEightMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(8, reader);
    }
}
