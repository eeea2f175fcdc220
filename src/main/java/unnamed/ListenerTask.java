package unnamed;

import java.util.Map;

/** Hands one event to the listener of one registry entry. */
public final class ListenerTask implements Runnable {
    public final Map.Entry entry;
    public final int kind;
    public final Object event;

    public ListenerTask(Map.Entry entry, int kind, Object event) {
        this.entry = entry;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run() {
        ((Listener) entry.getKey()).dispatch(event);
    }
}
