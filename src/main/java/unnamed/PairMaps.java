package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Maps made of pairs, as Kotlin's mapOf. */
public final class PairMaps {
    private PairMaps() {
    }

    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
