package unnamed;

/**
 * Message of parser kind 1, its fields kept as OpaqueMessage says.
 */
public final class KindOneMessage extends OpaqueMessage {
    public KindOneMessage(CodedReader reader) {
        super(1, reader);
    }
}
