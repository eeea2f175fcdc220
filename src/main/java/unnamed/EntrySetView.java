/*
 * Presents a map as a read-only entry set backed by an entry array. Iteration and array copies
 * both go through a list view created on first use and cached in the inherited view field.
 * Membership is checked against the live map, not the array.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSetView {
    public final transient Object[] entries;
    public final transient int entryCount;
    public final transient Map map;

    public EntrySetView(Map map, Object[] entries) {
        super(3);
        this.map = map;
        this.entries = entries;
        // The count is fixed at one, so size() always reports a single entry whatever the array
        // holds.
        this.entryCount = 1;
    }

    @Override
    public final Iterator iterator() {
        ImmutableArrayList indexedView = this.view;
        // Built lazily and kept, so later calls to iterator and copyIntoArray reuse the same view.
        if (indexedView == null) {
            indexedView = new EntryListView(this);
            this.view = indexedView;
        }
        return indexedView.listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never matches, even if the map maps its key to null.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        ImmutableArrayList indexedView = this.view;
        if (indexedView == null) {
            indexedView = new EntryListView(this);
            this.view = indexedView;
        }
        return indexedView.copyIntoArray(objArr);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
