/*
 * Builder base that keeps extension fields in a set shared until first change, then merges another
 * holder's extensions into its own copy. The other holder's array entries are merged in list
 * order, then its overflow entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MergeableFieldSet extends AbstractBuilder implements MessageView {
    public FieldValueSet extensions = FieldValueSet.EMPTY;
    /**
     * False while extensions is still the shared set; set to true once this builder holds its own
     * copy.
     */
    public boolean ownsCopy;

    public final void mergeExtensionFields(ExtensionHolder object) {
        // clone the shared set before the first change
        if (!this.ownsCopy) {
            this.extensions = this.extensions.clone();
            this.ownsCopy = true;
        }
        FieldValueSet extensions = this.extensions;
        FieldValueSet other = object.extensions;
        // Serves as a null check on the copied set before merging.
        extensions.getClass();
        int n = 0;
        while (n < other.entries.entryList.size()) {
            extensions.mergeEntry((Map.Entry) other.entries.entryList.get(n));
            ++n;
        }
        // Overflow entries are merged after the array-backed ones, so for duplicate keys the order
        // matches the entry layout of the source.
        Iterator<Map.Entry> iterator = ((Iterable<Map.Entry>) other.entries.overflowEntries()).iterator();
        while (iterator.hasNext()) {
            extensions.mergeEntry(iterator.next());
        }
    }
}
