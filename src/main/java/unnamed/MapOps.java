/*
 * Builds an immutable one-entry map from the first and second values of a Kotlin Pair.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.Pair;

/**
 * Map helpers as Kotlin's.
 */
public final class MapOps {
    public static Map singleton(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
