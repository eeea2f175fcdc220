package unnamed;

/**
 * Message of parser kind 5, its fields kept as OpaqueMessage says.
 */
public final class KindFiveMessage extends OpaqueMessage {
    public KindFiveMessage(CodedReader reader, ExtensionRegistry extensions) {
        super(5, reader);
    }
}
