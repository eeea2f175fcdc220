package unnamed;

/**
 * A member read from class metadata: its message and the mapper that resolves it.
 */
public final class DeserializedMember {
    public final Mapper mapper;
    public final Object proto;

    public DeserializedMember(Mapper mapper, Object proto) {
        this.mapper = mapper;
        this.proto = proto;
    }
}
