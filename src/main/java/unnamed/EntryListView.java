package unnamed;

/** The list of an EntrySetView's entries, read from its array. */
public final class EntryListView extends ImmutableArrayList {
    public final EntrySetView set;

    public EntryListView(EntrySetView set) {
        super(0);
        this.set = set;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, set.entryCount);
        return set.entries[index];
    }

    @Override
    public int size() {
        return set.entryCount;
    }
}
