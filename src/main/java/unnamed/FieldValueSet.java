package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The extension fields of a message, one entry a field; a later entry for the same field replaces
 * the earlier one.
 */
public final class FieldValueSet implements Cloneable {
    public static final FieldValueSet EMPTY = new FieldValueSet();
    public final Entries entries = new Entries();

    public static final class Entries {
        public final List entryList = new ArrayList();

        public Iterable overflowEntries() {
            return Collections.emptyList();
        }
    }

    @Override
    public FieldValueSet clone() {
        FieldValueSet copy = new FieldValueSet();
        copy.entries.entryList.addAll(entries.entryList);
        return copy;
    }

    public void mergeEntry(Map.Entry entry) {
        List<Map.Entry> list = entries.entryList;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey().equals(entry.getKey())) {
                list.set(i, entry);
                return;
            }
        }
        list.add(entry);
    }
}
