package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values set on an object by property key: all of them, and the object's own. */
public final class ObjectStore {
    public final Map<PropertyKey, Object> sets = new HashMap<>();
    public final Map<PropertyKey, Object> ownSets = new HashMap<>();
}
