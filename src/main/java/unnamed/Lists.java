/*
 * One helper that returns an immutable one-element list through Collections.singletonList.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * List helpers as Kotlin's.
 */
public final class Lists {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
