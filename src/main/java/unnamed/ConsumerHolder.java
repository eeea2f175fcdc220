package unnamed;

import java.util.function.Consumer;

/** Holds a consumer of result events. */
public class ConsumerHolder {
    public final Consumer consumer;

    public ConsumerHolder(Consumer consumer) {
        this.consumer = consumer;
    }
}
