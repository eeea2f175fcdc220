package unnamed;

/**
 * Message of parser kind 13, its fields kept as OpaqueMessage says.
 */
public final class KindThirteenMessage extends OpaqueMessage {
    public KindThirteenMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(13, reader);
    }
}
