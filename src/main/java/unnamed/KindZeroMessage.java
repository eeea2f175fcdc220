package unnamed;

/**
 * Message of parser kind 0, its fields kept as OpaqueMessage says.
 */
public final class KindZeroMessage extends OpaqueMessage {
    public KindZeroMessage(CodedReader reader) {
        super(0, reader);
    }
}
