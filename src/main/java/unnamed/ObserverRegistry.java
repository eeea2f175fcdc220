package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Registered observers, each with the value it was registered with. */
public final class ObserverRegistry {
    public final Map<Object, Object> observers = new LinkedHashMap<>();

    public synchronized void add(Object observer, Object value) {
        observers.put(observer, value);
    }

    public synchronized void remove(Object observer) {
        observers.remove(observer);
    }
}
