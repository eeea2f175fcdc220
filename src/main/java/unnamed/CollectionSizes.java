package unnamed;

import java.util.Collection;

/** Size hints for collections built from an Iterable. */
public final class CollectionSizes {
    /** The size of a Collection, else defaultSize. */
    public static int j(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return j(iterable, defaultSize);
    }
}
