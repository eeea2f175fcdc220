package unnamed;

/**
 * Message of parser kind 7, its fields kept as OpaqueMessage says.
 */
public final class KindSevenMessage extends OpaqueMessage {
    public KindSevenMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(7, reader);
    }
}
