package unnamed;

/**
 * Maps one Message2 to another, and callers use the returned value.
 */
public interface MessageTransformer {
    Message2 transform(Message2 message);
}
