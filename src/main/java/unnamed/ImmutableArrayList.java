package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list: AbstractList refuses add, set and remove. Subclasses give get and size,
 * and may expose the array they read from.
 */
public abstract class ImmutableArrayList extends AbstractList implements RandomAccess {
    public ImmutableArrayList(int kind) {
    }

    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public ImmutableArrayList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
