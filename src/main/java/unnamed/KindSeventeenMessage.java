package unnamed;

/**
 * Message of parser kind 17, its fields kept as OpaqueMessage says.
 */
public final class KindSeventeenMessage extends OpaqueMessage {
    public KindSeventeenMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(17, reader);
    }
}
