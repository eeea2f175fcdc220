package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The classes of a package fragment, in the order they are indexed.
 */
public final class ClassIndex {
    public final Index index = new Index();

    /** Class keys to their data. */
    public static final class Index {
        public final Map entries = new LinkedHashMap();
    }
}
