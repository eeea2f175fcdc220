package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Base of the immutable collections: every change is refused (AbstractCollection's add, and
 * removal through iterators that refuse remove).
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public ImmutableCollectionBase(int kind) {
    }

    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int i = 0;
        for (Iterator it = iterator(); it.hasNext(); ) {
            dst[i++] = it.next();
        }
        return i;
    }
}
