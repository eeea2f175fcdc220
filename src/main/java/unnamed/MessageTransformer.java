package unnamed;

/**
 * Maps one Message to another, and callers use the returned value.
 */
public interface MessageTransformer {
    Message transform(Message message);
}
