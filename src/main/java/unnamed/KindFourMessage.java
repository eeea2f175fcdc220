package unnamed;

/**
 * Message of parser kind 4, its fields kept as OpaqueMessage says.
 */
public final class KindFourMessage extends OpaqueMessage {
    public KindFourMessage(CodedReader reader) {
        super(4, reader);
    }
}
