/*
 * Delivers one event to every registered listener, each through the Executor stored with it in the
 * registry map. Listener code therefore runs on its own executor and not on the dispatching
 * thread.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerNotifier implements Listener {

    public final ListenerRegistry registry;

    public ListenerNotifier(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void dispatch(Object event) {
        ListenerRegistry registry = this.registry;
        NotifyEvent notifyEvent = (NotifyEvent) event;
        HashMap map;
        // Snapshot the listeners so they can be notified outside the lock
        synchronized ((HashMap) registry.listeners) {
            map = new HashMap<>((HashMap) registry.listeners);
        }
        // Every map entry, holding the listener key and its Executor value, goes into a
        // ListenerTask with code 18 together with the event, and the entry's executor runs it.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ((Executor) entry.getValue()).execute(new ListenerTask(entry, 18, notifyEvent));
        }
    }
}
