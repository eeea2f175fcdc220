package unnamed;

import java.util.HashSet;

/** A lookup with no entries. */
public final class EmptyLookup {
    public static final HashSet ENTRIES = new HashSet();
}
