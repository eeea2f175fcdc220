package unnamed;

/**
 * Message of parser kind 18, its fields kept as OpaqueMessage says.
 */
public final class Descriptor extends OpaqueMessage {
    public Descriptor(CodedReader reader, ExtensionRegistry extensions) {
        super(18, reader);
    }
}
