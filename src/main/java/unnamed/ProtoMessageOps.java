package unnamed;

/**
 * A table-driven message or a builder of one.
 */
public interface ProtoMessageOps {
}
