package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Kotlin's collection and string-template helpers under the names the compiled files call. */
public final class CoreUtils {
    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiable(Map map) {
        return Collections.unmodifiableMap(map);
    }

    public static String append(String first, String second) {
        return first + second;
    }
}
