package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection size helpers under the names the compiled files call. */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
