package unnamed;

/**
 * Builder of a generated message: merges messages or parsed input into its fields and builds.
 */
public abstract class AbstractBuilder {
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public abstract GeneratedMessageBase build();

    public abstract AbstractBuilder mergeFrom(CodedReader input, ExtensionRegistry registry) throws InvalidMessageException;

    public abstract AbstractBuilder mergeFrom(GeneratedMessageBase message);
}
