package unnamed;

import java.util.Collection;

public abstract class CollectionQuery {
    /**
     * Only bit 0 of n is read, so n = 3 acts like 1. NameFilters.DEFAULT is always passed.
     */
    public static Collection queryCollection(MemberLookup lookup, KindFilter filter, int n) {
        // Bit 0 of the mask selects the default filter.
        if ((n & 1) != 0) {
            filter = KindFilter.DEFAULT;
        }
        MemberLookup.Companion.getClass();
        return (Collection)lookup.query(filter, NameFilters.DEFAULT);
    }
}
