/*
 * Gives an immutable collection the Set rules for equality and hashing. equals compares size and
 * then containment. hashCode sums the element hashes, so two equal sets hash alike whatever their
 * iteration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetView extends ImmutableCollectionBase implements Set {
    public transient ImmutableArrayList view;

    public AbstractSetView(int kind) {
        super(kind);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes plus containsAll(set) are enough for sets: every element of the
                // other set is here, and with the same count nothing extra can remain.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
                // a set that cannot take this set's elements is not equal to it
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements add 0, so a set of null and "a" hashes the same as a set holding only
            // "a".
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }
}
