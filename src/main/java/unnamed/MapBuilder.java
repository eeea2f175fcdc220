package unnamed;

import java.util.Map;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map builders, under the names the callers use. */
public final class MapBuilder {
    /** A new LinkedHashMap of the pairs, in their order. */
    public static LinkedHashMap f(Pair[] pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    public static Map fromPairs(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
