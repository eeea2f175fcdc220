package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists kept small: an ArrayList trimmed to its size.
 */
public final class CompactLists {
    public static List compact(ArrayList list) {
        return SmallLists.compact(list);
    }
}
