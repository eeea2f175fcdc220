package unnamed;

/**
 * Message of parser kind 19, its fields kept as OpaqueMessage says.
 */
public final class KindNineteenMessage extends OpaqueMessage {
    public KindNineteenMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(19, reader);
    }
}
