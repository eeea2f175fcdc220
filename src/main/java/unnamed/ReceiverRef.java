package unnamed;

/**
 * The value a receiver stands for.
 */
public interface ReceiverRef {
    Descriptor getType();
}
