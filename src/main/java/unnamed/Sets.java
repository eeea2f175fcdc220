package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set helpers as Kotlin's.
 */
public final class Sets {
    /** The elements of the set, then those of other not in it, in their order. */
    public static Set union(Set set, Iterable other) {
        LinkedHashSet union = new LinkedHashSet(set);
        for (Object element : other) {
            union.add(element);
        }
        return union;
    }
}
