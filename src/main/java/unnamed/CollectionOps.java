package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers as Kotlin's.
 */
public final class CollectionOps {
    /** The iterable itself when it is a collection, else a list of its elements. */
    public static List toList(Iterable iterable) {
        return new ArrayList(asCollection(iterable));
    }

    /** The collection's elements followed by the iterable's. */
    public static List concat(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }

    public static Collection asCollection(Iterable iterable) {
        if (iterable instanceof Collection) {
            return (Collection) iterable;
        }
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }
}
