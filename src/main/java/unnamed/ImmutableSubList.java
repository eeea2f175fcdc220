/*
 * Read-only window of length elements starting at offset in a parent ImmutableArrayList, sharing
 * the parent's backing array rather than copying it.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableArrayList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableArrayList parentList;

    public ImmutableSubList(ImmutableArrayList list, int offset, int length) {
        super(2);
        this.parentList = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        // The index is checked against this window's length, then shifted into the parent.
        return this.parentList.get(i + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.parentList.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // Example: parent start 3, offset 2, length 4 gives backing indices 5 to 9, end exclusive.
        return this.parentList.internalArrayStart() + this.offset + this.length;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }

    @Override // java.util.List
    public final ImmutableArrayList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Nested sublists are cut from the parent directly, so wrappers don't stack: subList(1, 3)
        // with offset 2 asks the parent for 3 to 5.
        return this.parentList.subList(fromIndex + offset, toIndex + offset);
    }
}
