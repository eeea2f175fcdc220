package unnamed;

/**
 * Message of parser kind 10, its fields kept as OpaqueMessage says.
 */
public final class KindTenMessage extends OpaqueMessage {
    public KindTenMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(10, reader);
    }
}
