package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Copies of lists, so a caller's later changes don't reach the copy. */
public final class ListCopies {
    public static List copyOf(List list) {
        return new ArrayList(list);
    }
}
