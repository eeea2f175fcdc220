package unnamed;

import java.util.Collection;

/**
 * Collection sizes as Kotlin's collectionSizeOrDefault.
 */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int otherwise) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : otherwise;
    }
}
