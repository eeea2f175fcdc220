package unnamed;

/** Takes one event. */
public interface EventConsumer {
    void accept(Object event);
}
