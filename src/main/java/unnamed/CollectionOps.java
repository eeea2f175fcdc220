package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection helpers as Kotlin's.
 */
public final class CollectionOps {
    /** The iterable itself when it is a collection, else a list of its elements. */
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
