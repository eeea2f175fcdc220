package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the names the compiled files call. */
public final class CollectionUtils {
    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
