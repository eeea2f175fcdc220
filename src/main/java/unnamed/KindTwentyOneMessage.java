package unnamed;

/**
 * Message of parser kind 21, its fields kept as OpaqueMessage says.
 */
public final class KindTwentyOneMessage extends OpaqueMessage {
    public KindTwentyOneMessage(CodedReader reader) {
        super(21, reader);
    }
}
