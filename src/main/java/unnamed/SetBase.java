/*
 * Gives immutable sets the java.util.Set contract for equality and hashing. Another Set is equal
 * when the sizes match and this set contains all of its elements. The hash is the sum of the
 * element hashes with null counting as 0, so {1, 2} hashes to 3.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class SetBase extends ImmutableCollectionBase implements Set {
    public transient ImmutableArrayList view;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (size() == set.size()) {
                    if (containsAll(set)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            Object next = it.next();
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }

    public SetBase(int i) {
        super(i);
    }
}
