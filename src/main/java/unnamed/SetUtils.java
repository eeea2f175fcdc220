/*
 * Lets Java call Kotlin's setOf for one element, which gives a read-only set of that element.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Set helpers as Kotlin's. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
