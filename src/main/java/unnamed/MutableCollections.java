/*
 * Adds an iterable's elements to a collection and reports whether it changed.
 */
package unnamed;

import java.util.Collection;

/**
 * Collection helpers as Kotlin's.
 */
public final class MutableCollections {
    public static boolean addAll(Collection target, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            // The non-short-circuit |= offers every element.
            changed |= target.add(element);
        }
        return changed;
    }
}
