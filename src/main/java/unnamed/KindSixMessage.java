package unnamed;

/**
 * Message of parser kind 6, its fields kept as OpaqueMessage says.
 */
public final class KindSixMessage extends OpaqueMessage {
    public KindSixMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(6, reader);
    }
}
