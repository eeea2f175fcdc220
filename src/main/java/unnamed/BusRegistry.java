package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The bus's event stream: its subscribers, each with the scheduler it runs on. */
public final class BusRegistry {
    public static final BusRegistry INSTANCE = new BusRegistry();

    public final Events events = new Events();

    public static final class Events {
        private final List<Object[]> subscribers = new CopyOnWriteArrayList<>();

        public void subscribe(Scheduler scheduler, Consumer<Object> subscriber) {
            subscribers.add(new Object[] {scheduler, subscriber});
        }
    }
}
