package unnamed;

import java.util.Collection;

/** Sizes of iterables, as Kotlin's collectionSizeOrDefault gives them. */
public final class IterableSizes {
    private IterableSizes() {
    }

    /** The size of a collection, else the default. */
    public static int sizeOrDefault(Iterable<?> iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }
}
