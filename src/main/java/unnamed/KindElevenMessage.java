package unnamed;

/**
 * Message of parser kind 11, its fields kept as OpaqueMessage says.
 */
public final class KindElevenMessage extends OpaqueMessage {
    public KindElevenMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(11, reader);
    }
}
