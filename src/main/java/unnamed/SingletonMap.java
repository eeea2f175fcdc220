/*
 * Wraps Kotlin's mapOf so Java callers can build a read-only map from a single key-value pair.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SingletonMap {
    public static Map of(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
