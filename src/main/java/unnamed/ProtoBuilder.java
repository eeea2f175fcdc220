package unnamed;

/**
 * Builder of a table-driven message, starting from its default instance.
 */
public final class ProtoBuilder implements ProtoMessageOps {
    public final int kind;
    public final ProtoMessageBase defaultInstance;

    public ProtoBuilder(int kind, ProtoMessageBase defaultInstance) {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
    }
}
