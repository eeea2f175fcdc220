package unnamed;

/**
 * A generated message: its size and wire form, the required-field check and its builders.
 */
public abstract class GeneratedMessageBase {
    public abstract boolean isInitialized();

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedWriter writer);

    public abstract AbstractBuilder newBuilderForType();

    public abstract AbstractBuilder toBuilder();
}
