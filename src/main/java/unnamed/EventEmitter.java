/*
 * Interface for emitting an event by type name with a data map.
 */
package unnamed;

import java.util.Map;

public interface EventEmitter {
    void emit(String type, Map data);
}
