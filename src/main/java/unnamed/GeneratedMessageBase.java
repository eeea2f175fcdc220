package unnamed;

/**
 * Kept over kotlin-reflect's protobuf runtime: the messages' writeTo declares no IOException, which
 * its CodedOutputStream throws, and they set InvalidProtocolBufferException's private
 * unfinishedMessage and reach its ExtendableMessage's private extension set. A generated message:
 * its size and wire form, the required-field check and its builders.
 */
public abstract class GeneratedMessageBase {
    public abstract boolean isInitialized();

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedWriter writer);

    public abstract AbstractBuilder newBuilderForType();

    public abstract AbstractBuilder toBuilder();
}
