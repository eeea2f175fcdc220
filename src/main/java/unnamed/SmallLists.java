package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists kept small: an ArrayList trimmed to its size.
 */
public final class SmallLists {
    public static List compact(ArrayList list) {
        if (list.isEmpty()) {
            return Collections.emptyList();
        }
        list.trimToSize();
        return list;
    }
}
